package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.RoundImageView;

/**
 * Uses the ItemBindingBase constructor that takes a RoundImageView and an ImageView. That base
 * stores neither, so this binding exposes no view fields.
 */
public class ScreenPicItemBinding extends ItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivScreenPicIcon, 1);
    sViewsWithIds.put(R.id.ivScreenPicSee, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ScreenPicItemBinding(DataBindingComponent bindingComponent, View root) {
    // Count 3 covers the root at slot 0, ivScreenPicIcon at 1 and ivScreenPicSee at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ScreenPicItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 1 marks the binding as pending until executeBindings resets it.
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
