/*
 * Abstract holder of the album screen's eleven views as public final fields. Each field is
 * assigned once from the like-named constructor argument, after ViewDataBinding receives the
 * component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class AlbumBindingBase extends ViewDataBinding {
  public final RelativeLayout containerLayout;

  public final ImageView backButton;

  public final ImageView importButton;

  public final TextView noDataImage;

  public final RelativeLayout bottomLayout;

  public final RecyclerView albumList;

  public final StkTextView deleteText;

  public final StkTextView importOtherText;

  public final StkTextView selectText;

  public final StkTextView selectAllText;

  public final TextView titleText;

  /**
   * Views must arrive in exactly this order, because four StkTextView parameters in a row can be
   * swapped without a compile error. AlbumBinding supplies slots 11, 10, 3 and 9 for deleteText,
   * importOtherText, selectText and selectAllText.
   */
  public AlbumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, ImageView backButton, ImageView importButton,
      TextView noDataImage, RelativeLayout bottomLayout, RecyclerView albumList,
      StkTextView deleteText, StkTextView importOtherText, StkTextView selectText,
      StkTextView selectAllText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.importButton = importButton;
    this.noDataImage = noDataImage;
    this.bottomLayout = bottomLayout;
    this.albumList = albumList;
    this.deleteText = deleteText;
    this.importOtherText = importOtherText;
    this.selectText = selectText;
    this.selectAllText = selectAllText;
    this.titleText = titleText;
  }
}
