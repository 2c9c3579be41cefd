/*
 * Maps a password dialog's root and four views by id and passes them to InputPasswordBindingBase
 * as final fields. setVariable accepts any id without storing a value, and executeBindings writes
 * nothing to the views. Its work is to reset dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class InputPasswordBinding extends InputPasswordBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.etInputPassword, 1);
    viewIndexes.put(R.id.tvInputForget, 2);
    viewIndexes.put(R.id.ivInputCancel, 3);
    viewIndexes.put(R.id.ivInputConfirm, 4);
  }
  public long dirtyFlags = -1;

  public InputPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  private InputPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base parameters: slot 1 (etInputPassword), slot 3 (ivInputCancel as
    // TextView), slot 4 (ivInputConfirm as StkTextView), then slot 2 (tvInputForget).
    super(bindingComponent, root, 0,
            (StkEditText) bindings[1],
            (TextView) bindings[3],
            (StkTextView) bindings[4],
            (TextView) bindings[2]
    );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This call replaces the initial -1 in dirtyFlags with 1, so hasPendingBindings returns true
    // until the first executeBindings.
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
