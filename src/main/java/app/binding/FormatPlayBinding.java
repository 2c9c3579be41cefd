package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

import stark.common.basic.view.StkTextView;

/**
 * Fills FormatPlayBindingBase from twelve views with ids. There are no variables or observable fields.
 */
public class FormatPlayBinding extends FormatPlayBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Twelve ids take slots 1 to 12 and the root takes slot 0, giving the 13 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFormatPlayBack, 1);
    sViewsWithIds.put(R.id.ivFormatPlayConfirm, 2);
    sViewsWithIds.put(R.id.videoView, 3);
    sViewsWithIds.put(R.id.ivFormatPlayPlay, 4);
    sViewsWithIds.put(R.id.tvFormatPlayStartTime, 5);
    sViewsWithIds.put(R.id.tvFormatPlayEndTime, 6);
    sViewsWithIds.put(R.id.sbFormatPlay, 7);
    sViewsWithIds.put(R.id.tvFormatPlayTarget, 8);
    sViewsWithIds.put(R.id.etFormatPlayName, 9);
    sViewsWithIds.put(R.id.tvFormatPlayResolutionRatio, 10);
    sViewsWithIds.put(R.id.tvFormatPlayBitRate, 11);
    sViewsWithIds.put(R.id.tvFormatPlayFrameRate, 12);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FormatPlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FormatPlayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor, starting with slot 9 (etFormatPlayName) and ending
    // with slot 3 (videoView). R.id.ivFormatPlayConfirm is cast to StkTextView, so the layout must
    // declare it as one.
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (ImageView) bindings[1]
        , (StkTextView) bindings[2]
        , (ImageView) bindings[4]
        , (SeekBar) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (VideoView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    // invalidateAll runs last, so the first rebind is requested only after every field is set.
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
    // Only the flag is cleared, because no expressions are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
