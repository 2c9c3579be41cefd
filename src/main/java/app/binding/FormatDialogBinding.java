/*
 * Wraps a dialog layout's root, a RecyclerView and three TextViews and exposes them through
 * FormatDialogBindingBase; mapBindings locates the views by id. Construction maps the views, hands
 * them to the base, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. After that only dirtyFlags changes. invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings checks it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FormatDialogBinding extends FormatDialogBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.tvFormatCancel, 1);
    viewIndexes.put(R.id.tvFormatTitle, 2);
    viewIndexes.put(R.id.tvFormatConfirm, 3);
    viewIndexes.put(R.id.rvFormat, 4);
  }
  public long dirtyFlags = -1;

  public FormatDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  private FormatDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order. For example, slot 4 (rvFormat)
    // becomes recyclerView and slot 2 (tvFormatTitle) becomes titleText. Swapping two TextView
    // slots would still compile.
    super(bindingComponent, root, 0,
            (RecyclerView) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]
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
