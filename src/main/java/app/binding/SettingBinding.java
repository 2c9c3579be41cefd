/*
 * Ties the settings layout to typed references for a container, a back image and two text views,
 * which are found by id and passed to SettingBindingBase. The LinearLayout root has its tag
 * cleared and then carries this binding. The dirty flag set at construction is cleared by a rebind
 * that binds no data, since the layout has no variables or observable fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class SettingBinding extends SettingBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 3 goes to protectView and slot 2 to switchView, the reverse of their id order,
        // because the base constructor takes protect before switch.
        viewIds.put(R.id.ivSettingBack, 1);
        viewIds.put(R.id.ivSettingSwitch, 2);
        viewIds.put(R.id.ivSettingProtect, 3);
        viewIds.put(R.id.container5, 4);

    }

    public SettingBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 5 is the root in slot 0 plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
            dirtyFlags = 0;
        }
            return;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
