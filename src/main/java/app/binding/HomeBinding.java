/*
 * Collects a screen's root, a RelativeLayout, four ImageViews and two text views by id and passes
 * them to HomeBindingBase. No data is bound, so the binding only tracks dirtyFlags. The
 * constructor sets it, executeBindings clears it, and both run under the instance lock.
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

import com.fongls.sheng.R;

import stark.common.basic.view.StkTextView;

public class HomeBinding extends HomeBindingBase {
  // maps view ids to their slot in the bindings array
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  static {
    viewIndexes.put(R.id.tvHomeDeviceName, 1);
    viewIndexes.put(R.id.tvHomeLink, 2);
    viewIndexes.put(R.id.ivHomePic, 3);
    viewIndexes.put(R.id.ivHomeVideo, 4);
    viewIndexes.put(R.id.ivHomeAudio, 5);
    viewIndexes.put(R.id.ivHomeRecord, 6);
    // container5 takes slot 7, the highest, so mapBindings below is sized 8. A new id needs a new
    // slot and a larger size.
    viewIndexes.put(R.id.container5, 7);
  }
  public long dirtyFlags = -1;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in alphabetical order of id, not slot order. Slot 7 (container5) comes first,
    // then the ImageViews for audio, pic, record and video from slots 5, 3, 6 and 4. Each cast
    // must match the view class in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0,
            (RelativeLayout) bindings[7],
            (ImageView) bindings[5],
            (ImageView) bindings[3],
            (ImageView) bindings[6],
            (ImageView) bindings[4],
            (TextView) bindings[1],
            (StkTextView) bindings[2]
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
