/*
 * Ties an audio list item layout to typed references for its name and time views, which are found
 * by id and handed to the base class. Construction ends by marking the binding dirty and asking
 * for a rebind. The item has no variables or observable fields, so that rebind only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class AudioItemBinding extends itembinding.AudioItemBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvAudioName, 1);
        viewIds.put(R.id.tvAudioTime, 2);

    }

    public AudioItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The size 3 covers the root in slot 0 plus the two id-mapped views in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private AudioItemBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        ((StkLinearLayout) rootLayout).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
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
            dirtyFlags = 0;
        }
            return;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
