/*
 * Binds the link-play layout. mapBindings fills a 7-slot array from viewIds with no included
 * layouts, and the private constructor casts the slots into LinkPlayBindingBase's parameters. The
 * single field dirtyFlags holds the rebind state: invalidateAll sets it to 1, hasPendingBindings
 * reads it, and executeBindings zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class LinkPlayBinding extends LinkPlayBindingBase {

    /**
     * Slots 1 to 6 follow the order the ids are put in; slot 0 stays the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.etLinkPlayContent, 1);
        viewIds.put(R.id.tvLinkPlayConfirm, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.tvLinkClean, 4);
        viewIds.put(R.id.ivNoData, 5);
        viewIds.put(R.id.rvLinkPlay, 6);

    }

    public LinkPlayBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private LinkPlayBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        // Casts follow the base constructor's order, not slot order: container (3),
        // etLinkPlayContent (1), ivNoData (5), rvLinkPlay (6), tvLinkClean (4), tvLinkPlayConfirm
        // (2).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (stark.common.basic.view.StkEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags is declared below the constructor, but Java runs its initialiser before this
        // body. So invalidateAll's 1 replaces the all-bits value 0xffffffffffffffffL (that is,
        // -1L), not the other way round.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no case matches and every change returns false, which
        // requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
            return;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
