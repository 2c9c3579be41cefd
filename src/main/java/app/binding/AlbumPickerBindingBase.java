/*
 * Abstract holder for an album-picking screen's nine views, kept as public final fields. The
 * constructor hands the component, root and field count to ViewDataBinding, then assigns each
 * argument to the field of the same name. Compared with AlbumBindingBase, it has no title or
 * import button fields, and its empty-state view is a TextView called emptyView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class AlbumPickerBindingBase extends ViewDataBinding {
  public final RelativeLayout containerLayout;

  public final ImageView backButton;

  public final TextView emptyView;

  public final RelativeLayout bottomLayout;

  public final RecyclerView albumList;

  public final StkTextView deleteText;

  public final StkTextView importText;

  public final StkTextView selectText;

  public final StkTextView selectAllText;

  /**
   * Parameter order decides which view becomes which field. The four StkTextViews come last, as
   * delete, import, select, select-all.
   */
  public AlbumPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, ImageView backButton, TextView emptyView,
      RelativeLayout bottomLayout, RecyclerView albumList, StkTextView deleteText,
      StkTextView importText, StkTextView selectText, StkTextView selectAllText) {
    // All nine fields are final, so each is set exactly once here and can never be pointed at
    // another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.bottomLayout = bottomLayout;
    this.albumList = albumList;
    this.deleteText = deleteText;
    this.importText = importText;
    this.selectText = selectText;
    this.selectAllText = selectAllText;
  }
}
