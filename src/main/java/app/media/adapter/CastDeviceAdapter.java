/*
 * Lists devices found by the screen-casting SDK by name, with a link or cancel-link label on each
 * row. The row whose name equals the public linkedName field is marked as connected, so callers
 * move the mark by updating that field and refreshing.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CastDeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    /**
     * Name of the currently linked device; null, or a name no device has, leaves every row showing
     * the plain link label.
     */
    public String linkedName;

    public CastDeviceAdapter() {
        addItemProvider(new StkEmptyProvider<>(82));
        addItemProvider(new CastDeviceProvider());
    }

    public class CastDeviceProvider extends BaseItemProvider<LelinkServiceInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LelinkServiceInfo data) {
            baseViewHolder.setText(R.id.tvCastScreenName,data.getName());
            // Both branches set the text and the selected state, so a recycled row never keeps the
            // linked look of the device it showed before.
            if (data.getName().equals(linkedName)) {
                baseViewHolder.setText(R.id.ivCastScreenStatus, R.string.cancel_link_name);
                baseViewHolder.getView(R.id.ivCastScreenStatus).setSelected(true);
            } else {
                baseViewHolder.setText(R.id.ivCastScreenStatus, R.string.link_name);
                baseViewHolder.getView(R.id.ivCastScreenStatus).setSelected(false);
            }
        }
    }
}
