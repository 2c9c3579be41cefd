package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import linkplay.LinkPlayItemBindingBase;

/**
 * There are no variables or observable fields, so a rebind only clears the dirty flag.
 */
public class LinkPlayItemBinding extends LinkPlayItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLinkPlayUrl, 1);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public LinkPlayItemBinding(DataBindingComponent bindingComponent, View root) {
    // Slot count 2 is the root at slot 0 plus R.id.tvLinkPlayUrl at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LinkPlayItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of the flag goes through this lock, so hasPendingBindings sees a
    // consistent value.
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
