/*
 * Lists link-play entries as rows that show only each entry's URL, with no selection state and no
 * public fields.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import flc.ast.bean.LinkPlayBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LinkPlayAdapter extends StkProviderMultiAdapter<LinkPlayBean> {

    public LinkPlayAdapter() {
        super(3);

        addItemProvider(new StkEmptyProvider<>(144));
        // Only this provider binds items of view type 1; it is registered next to a
        // StkEmptyProvider.
        addItemProvider(new LinkPlayProvider());
    }

    public class LinkPlayProvider extends BaseItemProvider<LinkPlayBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_link_play;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LinkPlayBean data) {
            // The URL is shown exactly as stored, with no shortening or formatting.
            baseViewHolder.setText(R.id.tvLinkPlayUrl,data.getUrl());
        }
    }
}
