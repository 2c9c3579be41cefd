/*
 * Binds one cast-screen list row. mapBindings fills a 3-slot array (the root plus two ids), and
 * the private constructor hands slots 2 and 1 to ItemBindingBase's two-TextView constructor. With
 * no layout variables, the rebind methods only set, read and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class CastScreenItemBinding extends ItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCastScreenName, 1);
    sViewsWithIds.put(R.id.ivCastScreenStatus, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public CastScreenItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CastScreenItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Matches ItemBindingBase(statusView, nameView): slot 2, from R.id.ivCastScreenStatus, goes
    // first and slot 1, from R.id.tvCastScreenName, second. Casting both to TextView selects the
    // two-TextView overload at compile time.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);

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
