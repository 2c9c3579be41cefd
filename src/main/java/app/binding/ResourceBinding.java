/*
 * Maps a screen's root and six views by id into ResourceBindingBase: a container, an empty-state
 * view, back and confirm controls, a RecyclerView and a title. Nothing is bound from data. The
 * constructor registers the binding on the root and marks it dirty, and executeBindings later
 * clears dirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

import stark.common.basic.view.StkTextView;

public class ResourceBinding extends ResourceBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.ivResourceBack, 1);
    viewIndexes.put(R.id.tvResourceTitle, 2);
    viewIndexes.put(R.id.ivResourceConfirm, 3);
    // Here container takes slot 4, unlike LocalPlayBinding where the same id is slot 3. Slots are
    // private to each class's map.
    viewIndexes.put(R.id.container, 4);
    viewIndexes.put(R.id.rvResource, 5);
    viewIndexes.put(R.id.ivNoData, 6);
  }
  public long dirtyFlags = -1;

  public ResourceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }

  private ResourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These map in turn to the base fields container, noDataText, backImage, confirmButton,
    // recyclerView and titleText. So slot 6 (ivNoData) becomes noDataText and slot 2
    // (tvResourceTitle) becomes titleText.
    super(bindingComponent, root, 0,
            (RelativeLayout) bindings[4],
            (TextView) bindings[6],
            (ImageView) bindings[1],
            (StkTextView) bindings[3],
            (RecyclerView) bindings[5],
            (TextView) bindings[2]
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
    // Scheduling the rebind happens after the lock is released, so the monitor is held only while
    // dirtyFlags is written.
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
