/*
 * Ties a format name layout to a typed reference for its one text view, which is found by id. The
 * constructor clears the LinearLayout root's tag before registering this binding on it. With no
 * variables or observable fields, each rebind that invalidateAll requests just resets the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class FormatNameBinding extends formatbinding.FormatNameBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvFormatName, 1);

    }

    public FormatNameBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 2 holds the root in slot 0 and the name view in slot 1; views whose ids are not in
        // viewIds get no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private FormatNameBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared inside the lock so that hasPendingBindings, which reads them
            // under the same lock, sees a consistent value. There is nothing to push into the
            // views.
            dirtyFlags = 0;
        }
            return;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
