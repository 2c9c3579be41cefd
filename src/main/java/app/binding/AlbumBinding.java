/*
 * Binds the album screen layout. The public constructor has ViewDataBinding.mapBindings walk the
 * root view into a 12-slot array, placing each id'd view by sViewsWithIds, and the private
 * constructor casts the slots into AlbumBindingBase's typed fields. No layout variables exist, so
 * invalidateAll sets a dirty flag and schedules a rebind, hasPendingBindings reads the flag, and
 * executeBindings clears it.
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

public class AlbumBinding extends AlbumBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * the highest slot, 11, sets the array size of 12.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAlbumBack, 1);
    sViewsWithIds.put(R.id.tvAlbumTitle, 2);
    sViewsWithIds.put(R.id.tvAlbumSelect, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.rvAlbum, 5);
    sViewsWithIds.put(R.id.ivNoData, 6);
    sViewsWithIds.put(R.id.ivAlbumImport, 7);
    sViewsWithIds.put(R.id.llAlbumBottom, 8);
    sViewsWithIds.put(R.id.tvAlbumSelectAll, 9);
    sViewsWithIds.put(R.id.tvAlbumImportOther, 10);
    sViewsWithIds.put(R.id.tvAlbumDelete, 11);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public AlbumBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AlbumBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows AlbumBindingBase's parameters, not slot order: slot 4 becomes
    // containerLayout, slot 1 backButton, and slot 11 deleteText. A view whose class differs from
    // its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[8]
        , (RecyclerView) bindings[5]
        , (StkTextView) bindings[11]
        , (StkTextView) bindings[10]
        , (StkTextView) bindings[3]
        , (StkTextView) bindings[9]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);

    // setRootTag records this binding on the root view, so the binding can later be found from
    // that view.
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
