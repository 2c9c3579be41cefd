/*
 * Binds a recording-result screen with playback. mapBindings places the LinearLayout root and
 * eight id'd views, among them a VideoView, a SeekBar and start and end time texts, into a 9-slot
 * array. The private constructor casts those slots into ShotResultBindingBase. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.StkTextView;

public class ShotResultBinding extends ShotResultBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids take slots 1 to 8 after the root at 0, which is why mapBindings is asked for 9
   * slots; an index of 9 or more would not fit.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivShotResultBack, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.ivShotResultPlay, 3);
    sViewsWithIds.put(R.id.tvShotResultStartTime, 4);
    sViewsWithIds.put(R.id.tvShotResultEndTime, 5);
    sViewsWithIds.put(R.id.sbShotResult, 6);
    sViewsWithIds.put(R.id.tvShotResultSaveOpen, 7);
    sViewsWithIds.put(R.id.tvSHotResultSavePrivacy, 8);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ShotResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShotResultBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes views in a different order from the slots: back (1), play (3), seek bar (6),
    // tvSHotResultSavePrivacy (8), end time (5), tvShotResultSaveOpen (7), start time (4), then
    // the VideoView (2).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (SeekBar) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (StkTextView) bindings[7]
        , (TextView) bindings[4]
        , (VideoView) bindings[2]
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
      // Nothing is pushed to the views; clearing the flag is the whole binding pass and makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
