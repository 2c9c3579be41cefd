/*
 * Ties a picture viewing layout to typed references for a back text view and an image view, which
 * are found by id and passed to SeePicBindingBase. The LinearLayout root has its tag cleared and
 * then carries this binding. The dirty flag set at construction is cleared by a rebind that binds
 * no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class SeePicBinding extends SeePicBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivSeePicBack, 1);
        viewIds.put(R.id.ivSeePicImage, 2);

    }

    public SeePicBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 3 holds the root in slot 0, the back view in slot 1 and the image in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SeePicBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just before this call, and setRootTag then stores this
        // binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. Until it runs, hasPendingBindings
        // returns true.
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
