/*
 * Renders album items as thumbnail tiles, each loaded from the item's path, with a time label and
 * a selection marker. One public mode field is read on every bind and decides whether that marker
 * is shown at all.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import flc.ast.bean.AlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class AlbumSelectAdapter extends StkProviderMultiAdapter<AlbumBean> {

    /**
     * Read in each convert call: the value 1 hides the selector marker on every row, and any other
     * value shows it. Set it before the list is bound or refreshed so that all rows agree.
     */
    public int selectMode;

    public AlbumSelectAdapter() {
        super(3);

        addItemProvider(new AlbumProvider());
    }

    public class AlbumProvider extends BaseItemProvider<AlbumBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AlbumBean data) {
            RoundImageView roundImageView = baseViewHolder.getView(R.id.ivSelectVideoImage);
            com.bumptech.glide.Glide.with(this.context).load(data.getAlbumPath()).into(roundImageView);
            baseViewHolder.getView(R.id.ivSelectVideoSelector).setSelected(data.isSelected());
            baseViewHolder.setText(R.id.tvSelectVideoTime, data.getAlbumTime());
            baseViewHolder.setGone(R.id.ivSelectVideoSelector, selectMode == 1);
        }
    }
}
