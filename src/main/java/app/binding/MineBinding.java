/*
 * Ties the mine screen layout to typed references for a container and four text entries, which are
 * found by id and passed to MineBindingBase in its parameter order. The ScrollView root takes slot
 * 0, has its tag cleared, and then carries this binding. With no variables or observable fields,
 * the rebind requested at construction only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class MineBinding extends MineBindingBase {

    /**
     * Slots 1 to 5 follow the order in which the views are passed to the base constructor. So
     * container5 lands in container, and the four entries map in turn to setting, privacy,
     * feedback and about.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container5, 1);
        viewIds.put(R.id.ivMineSetting, 2);
        viewIds.put(R.id.ivMinePrivacy, 3);
        viewIds.put(R.id.ivMineFeedback, 4);
        viewIds.put(R.id.ivMineAboutUs, 5);

    }

    public MineBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[5]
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
