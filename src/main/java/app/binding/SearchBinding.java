/*
 * Looks up a search screen's root and eight views by id and passes them to SearchBindingBase. The
 * views cover back, network name, retry, a loading panel, an empty-state view, an icon, tips and a
 * result RecyclerView. The binding holds no data variables, so onFieldChange reports no change and
 * executeBindings only resets dirtyFlags. invalidateAll sets that flag under the same lock.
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

public class SearchBinding extends SearchBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.ivSearchBack, 1);
    viewIndexes.put(R.id.tvSearchWifiName, 2);
    viewIndexes.put(R.id.tvSearchAgain, 3);
    viewIndexes.put(R.id.llSearchLoading, 4);
    viewIndexes.put(R.id.ivNoData, 5);
    viewIndexes.put(R.id.ivSearchIcon, 6);
    viewIndexes.put(R.id.tvSearchTips, 7);
    // With eight ids in slots 1 to 8 and the root at 0, mapBindings below is sized 9.
    viewIndexes.put(R.id.rvSearch, 8);
  }
  public long dirtyFlags = -1;

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow id names alphabetically: ivNoData (5), ivSearchBack (1), ivSearchIcon (6),
    // llSearchLoading (4), rvSearch (8), tvSearchAgain (3), tvSearchTips (7), tvSearchWifiName
    // (2).
    super(bindingComponent, root, 0,
            (TextView) bindings[5],
            (ImageView) bindings[1],
            (ImageView) bindings[6],
            (LinearLayout) bindings[4],
            (RecyclerView) bindings[8],
            (StkTextView) bindings[3],
            (TextView) bindings[7],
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
