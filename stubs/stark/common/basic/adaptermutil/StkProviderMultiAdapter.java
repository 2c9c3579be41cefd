// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * A provider adapter whose items all take view type 1, the type of the app's providers.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    /**
     * Columns of the grid the adapter is meant for.
     */
    public final int spanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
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
