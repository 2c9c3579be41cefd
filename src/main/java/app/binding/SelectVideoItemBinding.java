/*
 * Binds one row of a video picker. mapBindings walks the FrameLayout root into a 4-slot array, and
 * the private constructor passes the RoundImageView, ImageView and StkTextView from slots 1 to 3
 * to SelectVideoItemBindingBase from the selectvideo package. The row binds no variables, so after
 * starting at -1, mDirtyFlags cycles between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

import selectvideo.SelectVideoItemBindingBase;

public class SelectVideoItemBinding extends SelectVideoItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must agree with the casts below: slot 1 must hold a RoundImageView, slot 2 an
   * ImageView and slot 3 a StkTextView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelectVideoImage, 1);
    sViewsWithIds.put(R.id.ivSelectVideoSelector, 2);
    sViewsWithIds.put(R.id.tvSelectVideoTime, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public SelectVideoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SelectVideoItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (ImageView) bindings[2]
        , (StkTextView) bindings[3]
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
    synchronized(this) {
      return mDirtyFlags != 0;
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and value without storing anything, since the row has no variables
    // to receive.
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
