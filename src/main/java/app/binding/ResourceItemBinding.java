/*
 * Binds one resource list row rooted in a FrameLayout. mapBindings fills a 5-slot array: slot 0
 * for the root, slots 1 to 4 for the image, the selector layout and two StkTextViews. The private
 * constructor passes these to ResourceItemBindingBase from the resource package. The row declares
 * no variables, so the binding lifecycle comes down to setting and clearing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

import resource.ResourceItemBindingBase;

public class ResourceItemBinding extends ResourceItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivResourceImage, 1);
    sViewsWithIds.put(R.id.llResourceSelector, 2);
    sViewsWithIds.put(R.id.tvResourceNumber, 3);
    sViewsWithIds.put(R.id.tvResourceTime, 4);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ResourceItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResourceItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here argument order equals slot order, 1 to 4. A root that is not a FrameLayout, or any view
    // of another class, fails its cast with ClassCastException.
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (StkTextView) bindings[3]
        , (StkTextView) bindings[4]
        );
    ((FrameLayout) bindings[0]).setTag(null);

    setRootTag(root);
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
    // Stays true from construction until the first executeBindings, because invalidateAll leaves
    // the flag at 1.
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
