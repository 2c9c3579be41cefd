/*
 * Binds a screen-picture layout holding two ImageViews and a RecyclerView. mapBindings fills a
 * 4-slot array keyed by viewIndexes, with null for included layouts, and the private constructor
 * passes slots 1, 2 and 3 in order to ScreenPicBindingBase. dirtyFlags alone tracks pending work:
 * invalidateAll raises it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

public class ScreenPicBinding extends ScreenPicBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.ivScreenPicBack, 1);
    viewIndexes.put(R.id.ivScreenPicImage, 2);
    viewIndexes.put(R.id.rvScreenPic, 3);
  }
  /**
   * The int literal -1 widens to -1L, with all 64 bits set, so a rebind shows as pending until the
   * constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1;

  public ScreenPicBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private ScreenPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (RecyclerView) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);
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
      // Any nonzero value, 1 or -1 alike, counts as pending. The answer is decided inside the
      // lock, and false comes back only after executeBindings has stored 0.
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
