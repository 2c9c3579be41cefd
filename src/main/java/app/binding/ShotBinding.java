/*
 * Binds a camera shooting screen. mapBindings turns the LinearLayout root and six id'd views into
 * a 7-slot array, and the private constructor casts them, including the otaliastudios CameraView,
 * into ShotBindingBase's fields. With no variables bound, the rebind cycle is only mDirtyFlags
 * going to 1 in invalidateAll and back to 0 in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class ShotBinding extends ShotBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivShotBack, 1);
    sViewsWithIds.put(R.id.ivShotSwitch, 2);
    sViewsWithIds.put(R.id.cameraView, 3);
    sViewsWithIds.put(R.id.flShotConfirm, 4);
    sViewsWithIds.put(R.id.llShotTime, 5);
    sViewsWithIds.put(R.id.tvShotRecordTime, 6);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ShotBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShotBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows ShotBindingBase: cameraView (slot 3), confirm FrameLayout (4), back and switch
    // ImageViews (1, 2), time LinearLayout (5) and record-time TextView (6).
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // requestRebind runs after the lock is released, so scheduling the rebind does not hold this
    // binding's monitor.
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
