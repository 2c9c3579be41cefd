/*
 * Shows saved ScreenBean items as thumbnail-only tiles in a multi-type adapter. The adapter
 * registers a single provider, which reuses the select-video item layout.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import flc.ast.bean.ScreenBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ScreenPicRecordAdapter extends StkProviderMultiAdapter<ScreenBean> {

    public ScreenPicRecordAdapter() {
        super(3);

        addItemProvider(new ScreenPicRecordProvider());
    }

    public class ScreenPicRecordProvider extends BaseItemProvider<ScreenBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // Reuses item_select_video rather than item_screen_pic, so the view ids used in
            // convert come from that layout.
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ScreenBean data) {
            RoundImageView roundImageView = baseViewHolder.getView(R.id.ivSelectVideoImage);
            // Glide loads the item's path into the rounded image asynchronously, with the request
            // tied to the adapter's context.
            com.bumptech.glide.Glide.with(getContext()).load(data.getPath()).into(roundImageView);
            // Selector and time are both hidden, leaving a thumbnail-only tile that never shows a
            // selection state, whatever the item holds.
            baseViewHolder.setGone(R.id.ivSelectVideoSelector, true);
            baseViewHolder.setGone(R.id.tvSelectVideoTime, true);
        }
    }
}
