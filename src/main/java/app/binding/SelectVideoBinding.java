/*
 * Ties a video picking layout to typed references for a container, an empty-state text, a back
 * image, a confirm text and a RecyclerView, all found by id. The LinearLayout root has its tag
 * cleared and then carries this binding. The dirty flag set by the constructor leads to a rebind
 * that binds no data, since the layout has no variables or observable fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class SelectVideoBinding extends SelectVideoBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The base constructor takes slots in the order 3, 5, 1, 2, 4. So container (slot 3) comes
        // first and the list (slot 4) comes last.
        viewIds.put(R.id.ivSelectVideoBack, 1);
        viewIds.put(R.id.ivSelectVideoConfirm, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.rvSelectVideo, 4);
        viewIds.put(R.id.ivNoData, 5);

    }

    public SelectVideoBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 6 is the root in slot 0 plus five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SelectVideoBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
            // Any nonzero flag value, including the all-ones starting value, counts as pending.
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
