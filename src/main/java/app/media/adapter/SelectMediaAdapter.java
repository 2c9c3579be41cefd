/*
 * Shows media from the picture-select library as thumbnail tiles with a duration label and a check
 * marker. The public selectMode field decides whether that marker appears.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

import fileutil.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectMediaAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Read on each bind: 1 hides the marker on every tile, and other values show it, with its
     * selected state following the entity's checked flag.
     */
    public int selectMode;

    public SelectMediaAdapter() {
        super(3);
        addItemProvider(new SelectMediaProvider());
    }

    public class SelectMediaProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SelectMediaEntity data) {
            RoundImageView roundImageView = baseViewHolder.getView(R.id.ivSelectVideoImage);
            com.bumptech.glide.Glide.with(getContext()).load(data.getPath()).into(roundImageView);
            // The selected state is set even when the marker is then hidden, so changing
            // selectMode and refreshing shows the correct state at once.
            baseViewHolder.getView(R.id.ivSelectVideoSelector).setSelected(data.isChecked());
            baseViewHolder.setText(R.id.tvSelectVideoTime, DateUtil.formatTime(data.getDuration(), "mm:ss"));
            baseViewHolder.setGone(R.id.ivSelectVideoSelector, selectMode == 1);
        }
    }
}
