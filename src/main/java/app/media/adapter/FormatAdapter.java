/*
 * Shows format choices, each labelled with the item's name plus a suffix picked by the public
 * displayUnit field, and tints the selected item's background. The unit is read on every bind, so
 * a change shows on the next refresh.
 */
package app.media.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatBean> {

    public int displayUnit;

    public FormatAdapter() {
        addItemProvider(new StkEmptyProvider<>(66));
        addItemProvider(new FormatProvider());
    }

    public class FormatProvider extends BaseItemProvider<FormatBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, FormatBean data) {
            String str;
            // displayUnit 5 appends "kbps" and 6 appends "fps", so a name "128" reads "128kbps"
            // under 5. Any other value shows the bare name, except the row at adapter position 1,
            // which gets the recommend string appended.
            switch (displayUnit) {
                case 5:
                    str = data.getFormatName() + "kbps";
                    break;
                case 6:
                    str = data.getFormatName() + "fps";
                    break;
                default:
                    if (baseViewHolder.getAdapterPosition() != 1) {
                        str = data.getFormatName();
                        break;
                    } else {
                        str = data.getFormatName() + getContext().getString(R.string.recommend_name);
                        break;
                    }
            }
            baseViewHolder.setText(R.id.tvFormatName, str);
            baseViewHolder.getView(R.id.tvFormatName).setSelected(data.isSelected());
            // Selected rows get an eight-digit ARGB color with alpha 0x1F, so the tint stays
            // faint; other rows get opaque white.
            baseViewHolder.setBackgroundColor(R.id.tvFormatName, Color.parseColor(data.isSelected() ? "#1F1B51F2" : "#FFFFFF"));
        }
    }
}
