/*
 * Finds three TextViews of a dialog layout by id and passes them to ImportDialogBindingBase as
 * final fields; the binding holds no data variables. The constructor clears the root's tag, stores
 * this binding on the root through setRootTag and calls invalidateAll. dirtyFlags is then set by
 * invalidateAll and cleared by executeBindings, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ImportDialogBinding extends ImportDialogBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.tvImportOpen, 1);
    viewIndexes.put(R.id.tvImportEncrypt, 2);
    viewIndexes.put(R.id.tvImportCancel, 3);
  }
  public long dirtyFlags = -1;

  public ImportDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private ImportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots run backwards here: cancel (3), encrypt (2) and open (1) match the base's
    // cancelText, encryptText and openText. All three are TextView, so a wrong slot compiles
    // silently.
    super(bindingComponent, root, 0,
            (TextView) bindings[3],
            (TextView) bindings[2],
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
