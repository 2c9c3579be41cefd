// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter whose rows are drawn by item providers, one provider per item view type.
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> mProviders = new SparseArray<>();

    /**
     * The view type of the item at position; a provider of that type draws it.
     */
    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        mProviders.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = mProviders.get(viewType);
        provider.context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        mProviders.get(holder.getItemViewType()).convert(holder, item);
    }
}
