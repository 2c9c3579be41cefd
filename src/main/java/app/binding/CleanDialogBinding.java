/*
 * Binds a dialog layout's root and three views, found by id, into the fields of
 * CleanDialogBindingBase, and binds no data expressions. The public constructor gathers the views
 * through mapBindings. The private constructor passes them on in the base's argument order, tags
 * the root and marks the binding dirty. dirtyFlags is read and written under the instance lock and
 * is the one field that changes after construction: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class CleanDialogBinding extends CleanDialogBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    // Slot 0 of the mapped array holds the root, so ids start at 1 and mapBindings is sized 4, one
    // past the highest slot.
    viewIndexes.put(R.id.tvCleanTitle, 1);
    viewIndexes.put(R.id.tvCleanCancel, 2);
    viewIndexes.put(R.id.tvCleanConfirm, 3);
  }
  public long dirtyFlags = -1;

  public CleanDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private CleanDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (StkTextView) bindings[3],
            (TextView) bindings[1]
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
      this.dirtyFlags = 0;
    }
  }
}
