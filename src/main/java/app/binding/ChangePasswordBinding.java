/*
 * Binds a change-password form. mapBindings collects the StkLinearLayout root and five id'd views
 * into a 6-slot array, and the private constructor casts them into ChangePasswordBindingBase's
 * fields. No variables exist, so a rebind only moves mDirtyFlags from 1 after invalidateAll to 0
 * after executeBindings.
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

public class ChangePasswordBinding extends ChangePasswordBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three edit fields take slots 1 to 3, and the cancel and confirm controls take slots 4 and
   * 5. The array size passed to mapBindings must stay one above the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etChangeAnswer, 1);
    sViewsWithIds.put(R.id.etChangePassword, 2);
    sViewsWithIds.put(R.id.etChangeAgainPassword, 3);
    sViewsWithIds.put(R.id.ivChangeCancel, 4);
    sViewsWithIds.put(R.id.ivChangeConfirm, 5);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Follows the base's parameter order: slot 3 (etChangeAgainPassword), then slot 1
    // (etChangeAnswer), then slot 2 (etChangePassword). Swapping two StkEditText casts would still
    // compile but would fill the wrong field.
    super(bindingComponent, root, 0
        , (StkEditText) bindings[3]
        , (StkEditText) bindings[1]
        , (StkEditText) bindings[2]
        , (TextView) bindings[4]
        , (StkTextView) bindings[5]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // Raises the dirty flag right after construction, so the first frame runs executeBindings
    // once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
}
