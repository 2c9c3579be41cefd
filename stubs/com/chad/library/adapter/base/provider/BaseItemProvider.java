// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the rows of one view type: its layout and how an item fills it.
 */
public abstract class BaseItemProvider<T> {
    public Context context;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T item);

    public Context getContext() {
        return context;
    }
}
