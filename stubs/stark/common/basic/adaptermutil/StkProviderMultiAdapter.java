// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * A provider adapter whose items all take view type 1, the type of the app's providers.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    /**
     * spanCount is the grid's column count; the screens set it on their GridLayoutManager.
     */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /**
     * The items that are shown.
     */
    public List<T> getValidData() {
        return getData();
    }
}
