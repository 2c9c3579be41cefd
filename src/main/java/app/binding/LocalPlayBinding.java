/*
 * Binds a list screen's root and nine views into AlbumPickerBindingBase; mapBindings looks them up
 * by id. The nine are a back button, a select toggle, a container, a RecyclerView, an empty-state
 * view, a control bar and three action texts. No data is bound. dirtyFlags is set by invalidateAll
 * in the constructor, cleared by executeBindings and read by hasPendingBindings, all under the
 * instance lock.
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

public class LocalPlayBinding extends AlbumPickerBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.ivLocalPlayBack, 1);
    viewIndexes.put(R.id.tvLocalPlaySelect, 2);
    // Each binding class keeps its own map, so a shared id can take different slots.
    // R.id.container is slot 3 here and slot 4 in ResourceBinding.
    viewIndexes.put(R.id.container, 3);
    viewIndexes.put(R.id.rvLocalPlay, 4);
    viewIndexes.put(R.id.ivNoData, 5);
    viewIndexes.put(R.id.llLocalPlayControl, 6);
    viewIndexes.put(R.id.tvLocalPlaySelectAll, 7);
    viewIndexes.put(R.id.tvLocalPlayImport, 8);
    // With nine ids in slots 1 to 9 plus the root in slot 0, the array is sized 10.
    viewIndexes.put(R.id.tvLocalPlayDelete, 9);
  }
  public long dirtyFlags = -1;

  public LocalPlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  private LocalPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are sorted by id name: container (3), ivLocalPlayBack (1), ivNoData (5),
    // llLocalPlayControl (6), rvLocalPlay (4), then four StkTextViews in slots 9, 8, 2 and 7.
    // Those four share a type, so mixing them up still compiles.
    super(bindingComponent, root, 0,
            (RelativeLayout) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[5],
            (RelativeLayout) bindings[6],
            (RecyclerView) bindings[4],
            (StkTextView) bindings[9],
            (StkTextView) bindings[8],
            (StkTextView) bindings[2],
            (StkTextView) bindings[7]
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
