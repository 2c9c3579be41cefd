/*
 * Gathers a tabbed list screen's root and fifteen views by id and hands them to
 * RecordActivityBinding. The fifteen are back and clean buttons, a header, label and indicator for
 * each of three tabs, a RecyclerView per tab and an empty-state view. The class keeps no data
 * variables. invalidateAll marks dirtyFlags, executeBindings clears it and hasPendingBindings
 * reports it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class RecordBinding extends RecordActivityBinding {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.ivRecordBack, 1);
    viewIndexes.put(R.id.ivRecordClean, 2);
    viewIndexes.put(R.id.llPic, 3);
    viewIndexes.put(R.id.tvPic, 4);
    viewIndexes.put(R.id.viewPic, 5);
    viewIndexes.put(R.id.llVideo, 6);
    viewIndexes.put(R.id.tvVideo, 7);
    viewIndexes.put(R.id.viewVideo, 8);
    viewIndexes.put(R.id.llAudio, 9);
    viewIndexes.put(R.id.tvAudio, 10);
    viewIndexes.put(R.id.viewAudio, 11);
    viewIndexes.put(R.id.rvPic, 12);
    viewIndexes.put(R.id.rvVideo, 13);
    viewIndexes.put(R.id.rvAudio, 14);
    // Fifteen ids fill slots 1 to 15 after the root in slot 0, which is why mapBindings below
    // receives 16.
    viewIndexes.put(R.id.ivNoData, 15);
  }
  public long dirtyFlags = -1;

  public RecordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes));
  }

  private RecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are alphabetical by id. ivNoData (15) comes first, then back (1) and clean (2).
    // After them come four groups, ll, rv, tv and view, each in audio, pic, video order. For rv
    // that is slots 14, 12 and 13. The three views in each group share a class, so a slot mix-up
    // compiles and swaps tabs.
    super(bindingComponent, root, 0,
            (TextView) bindings[15],
            (ImageView) bindings[1],
            (StkTextView) bindings[2],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[6],
            (RecyclerView) bindings[14],
            (RecyclerView) bindings[12],
            (RecyclerView) bindings[13],
            (TextView) bindings[10],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (StkLinearLayout) bindings[11],
            (StkLinearLayout) bindings[5],
            (StkLinearLayout) bindings[8]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind; the scheduled pass reaches executeBindings,
    // which only resets the flag.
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
