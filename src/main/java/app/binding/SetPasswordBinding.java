/*
 * Binds a password-setup dialog's root and six views, located by id, into SetPasswordBindingBase.
 * The views are three edit fields, a cancel view, a change image and a confirm view. No values
 * flow from data. The constructor clears the root tag, registers the binding and calls
 * invalidateAll, after which dirtyFlags is the only field that changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class SetPasswordBinding extends SetPasswordBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.etSetPassword, 1);
    viewIndexes.put(R.id.etSetAgainPassword, 2);
    viewIndexes.put(R.id.etSetAnswer, 3);
    viewIndexes.put(R.id.ivSetChange, 4);
    viewIndexes.put(R.id.ivSetCancel, 5);
    // Six ids in slots 1 to 6 plus the root at slot 0 give the array size 7 used below.
    viewIndexes.put(R.id.ivSetConfirm, 6);
  }
  public long dirtyFlags = -1;

  public SetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }

  private SetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three StkEditText arguments are sorted by id, not slot. Slot 2 (etSetAgainPassword)
    // becomes againPasswordInput, slot 3 becomes answerInput and slot 1 (etSetPassword) becomes
    // passwordInput. A swap among them compiles but reads the wrong field.
    super(bindingComponent, root, 0,
            (StkEditText) bindings[2],
            (StkEditText) bindings[3],
            (StkEditText) bindings[1],
            (TextView) bindings[5],
            (ImageView) bindings[4],
            (StkTextView) bindings[6]
    );
    ((StkLinearLayout) bindings[0]).setTag(null);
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the dirty flag is reset; with no bound expressions there is nothing to write to the
      // views.
      this.dirtyFlags = 0;
    }
  }
}
