/*
 * Shows picture paths as thumbnail tiles decoded as bitmaps. It marks at most one tile: the one
 * whose adapter position equals the public selectedPosition field.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ScreenPicAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Compared with each row's adapter position on bind. The default 0 marks position 0 until the
     * field is set, and a value that matches no row marks nothing. Refresh the rows after changing
     * it.
     */
    public int selectedPosition;

    public ScreenPicAdapter() {
        super(1);

        addItemProvider(new StkEmptyProvider<>(115));
        addItemProvider(new ScreenPicProvider());
    }

    public class ScreenPicProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_pic;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String data) {
            RoundImageView roundImageView = baseViewHolder.getView(R.id.ivScreenPicIcon);
            // asBitmap makes Glide decode the path as a still bitmap.
            com.bumptech.glide.Glide.with(getContext()).asBitmap().load(data).into(roundImageView);
            baseViewHolder.setGone(R.id.ivScreenPicSee, selectedPosition != baseViewHolder.getAdapterPosition());
        }
    }
}
