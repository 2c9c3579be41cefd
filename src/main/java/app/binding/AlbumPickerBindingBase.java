package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Nine views held as final fields and set once in the constructor.
 */
public abstract class AlbumPickerBindingBase extends ViewDataBinding {
  public final RelativeLayout containerLayout;

  public final ImageView backButton;

  public final TextView titleText;

  public final RelativeLayout bottomLayout;

  public final RecyclerView albumList;

  public final StkTextView selectText;

  public final StkTextView selectAllText;

  public final StkTextView deleteText;

  public final StkTextView importText;

  /**
   * Parameter order decides which view becomes which field. The four StkTextViews come last, as
   * select, select-all, delete, import.
   */
  public AlbumPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, ImageView backButton, TextView titleText,
      RelativeLayout bottomLayout, RecyclerView albumList, StkTextView selectText,
      StkTextView selectAllText, StkTextView deleteText, StkTextView importText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.albumList = albumList;
    this.selectText = selectText;
    this.selectAllText = selectAllText;
    this.deleteText = deleteText;
    this.importText = importText;
  }
}
