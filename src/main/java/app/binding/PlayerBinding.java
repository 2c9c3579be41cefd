/*
 * Ties the player screen layout to typed references for a container, four image views and a text
 * view, all found by id. The ScrollView root has its tag cleared and then carries this binding.
 * The dirty flag and rebind request set by the constructor do no view work, since no variables or
 * observable fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class PlayerBinding extends PlayerBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers do not follow the base constructor's order, so the constructor picks views
        // by index. For example, formatView gets slot 3 (ivPlayerFormat) and container gets slot
        // 6.
        viewIds.put(R.id.tvPlayerShot, 1);
        viewIds.put(R.id.ivPlayerLocal, 2);
        viewIds.put(R.id.ivPlayerFormat, 3);
        viewIds.put(R.id.ivPlayerPrivacy, 4);
        viewIds.put(R.id.ivPlayerOpen, 5);
        viewIds.put(R.id.container, 6);

    }

    public PlayerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 7 is the root in slot 0 plus the six views in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[1]
        );
        ((ScrollView) bindings[0]).setTag(null);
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
            // This stays true from construction until executeBindings runs, because invalidateAll
            // sets bit 0.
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
