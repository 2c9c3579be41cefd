/*
 * Shows screen entries as tiles with a thumbnail loaded from each entry's path and a duration
 * label. Rows carry no selection state, so the adapter has no public fields to set before binding.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import flc.ast.bean.ScreenBean;

import fileutil.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ScreenVideoAdapter extends StkProviderMultiAdapter<ScreenBean> {

    public ScreenVideoAdapter() {
        super(3);

        // Only one provider is registered, so every item is bound by ScreenVideoProvider with view
        // type 1.
        addItemProvider(new ScreenVideoProvider());
    }

    public class ScreenVideoProvider extends BaseItemProvider<ScreenBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // Shares its tile layout with the album and media-selection adapters, which may show
            // the selector depending on their mode; here it is hidden on every row.
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ScreenBean data) {
            RoundImageView roundImageView = baseViewHolder.getView(R.id.ivSelectVideoImage);
            com.bumptech.glide.Glide.with(getContext()).load(data.getPath()).into(roundImageView);
            // Same tile as the picture record, but the time label shows the duration as mm:ss;
            // the selector stays hidden on every row.
            baseViewHolder.setGone(R.id.ivSelectVideoSelector, true);
            baseViewHolder.setText(R.id.tvSelectVideoTime, DateUtil.formatTime(data.getDuration(), "mm:ss"));
        }
    }
}
