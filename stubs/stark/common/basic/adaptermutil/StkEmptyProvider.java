// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws a blank row of the given height in dp for items of view type -1.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int heightDp;

    public StkEmptyProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = (int) (heightDp * holder.itemView.getResources().getDisplayMetrics().density);
        holder.itemView.setLayoutParams(params);
    }
}
