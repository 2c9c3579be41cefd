/*
 * Binds the main tabbed screen. mapBindings gathers the LinearLayout root and five id'd views into
 * a 6-slot array, and the private constructor casts the FrameLayout in slot 1 and the four tab
 * TextViews into MainTabsBindingBase. No variables are bound, so invalidateAll only raises
 * mDirtyFlags and schedules a rebind, and executeBindings lowers it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class MainTabsBinding extends MainTabsBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flFragment, 1);
    sViewsWithIds.put(R.id.ivHome, 2);
    sViewsWithIds.put(R.id.ivRealTime, 3);
    sViewsWithIds.put(R.id.ivVoicePacket, 4);
    sViewsWithIds.put(R.id.ivCartoon, 5);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainTabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes tabs in cartoon, home, realTime, voicePacket order, so the slots go 5, 2, 3,
    // 4 rather than 2 to 5.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The long flag is written under the instance lock, and hasPendingBindings takes the same
    // lock, so a reader on another thread sees the whole new value.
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
