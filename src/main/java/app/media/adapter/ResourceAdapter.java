/*
 * Shows selectable media as thumbnail tiles whose overlay depends on the public selectMode field.
 * Mode 7 numbers checked items by their place in the shared SelectedMedia.selectedList, and mode 8
 * shows a checked marker and the duration. The selection list lives outside the adapter, so the
 * caller must update it and refresh the rows for the numbers to follow.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

import media.SelectedMedia;

import fileutil.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ResourceAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Only 7 and 8 change the overlay; for any other value, convert leaves the selector, number
     * and time views untouched.
     */
    public int selectMode;

    public ResourceAdapter() {
        super(3);

        addItemProvider(new ResourceProvider());
    }

    public class ResourceProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_resource;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SelectMediaEntity data) {
            RoundImageView roundImageView = baseViewHolder.getView(R.id.ivResourceImage);
            com.bumptech.glide.Glide.with(getContext()).load(data.getPath()).into(roundImageView);
            switch (selectMode) {
                case 7:
                    // shows the item's position in the selection order
                    baseViewHolder.setGone(R.id.tvResourceTime,true);
                    // The selector and the number are shown together only for checked items, and
                    // unchecked rows also clear the number text, so a recycled tile never shows a
                    // stale number.
                    if (data.isChecked()){
                        baseViewHolder.setGone(R.id.llResourceSelector,false);
                        baseViewHolder.setGone(R.id.tvResourceNumber,false);
                        // The addition runs before the string join, so an item at index 2 shows
                        // "3", not "21".
                        baseViewHolder.setText(R.id.tvResourceNumber,SelectedMedia.selectedList.indexOf(data) + 1 + "");
                    }else {
                        baseViewHolder.setGone(R.id.llResourceSelector,true);
                        baseViewHolder.setGone(R.id.tvResourceNumber,true);
                        baseViewHolder.setText(R.id.tvResourceNumber,"");
                    }
                    break;
                // A checked item shows the selector overlay, and every row shows its duration as
                // mm:ss whatever its checked state.
                case 8:
                    // shows the item's duration instead of a number
                    baseViewHolder.setGone(R.id.llResourceSelector,!data.isChecked());
                    baseViewHolder.setGone(R.id.tvResourceNumber,true);
                    baseViewHolder.setGone(R.id.tvResourceTime, false);
                    baseViewHolder.setText(R.id.tvResourceTime, DateUtil.formatTime(data.getDuration(), "mm:ss"));
                    break;
            }
        }
    }
}
