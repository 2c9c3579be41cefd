/*
 * Exposes six views of a list screen as public final fields, set once by the constructor from
 * ResourceBinding's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ResourceBindingBase extends ViewDataBinding {

  public final RelativeLayout container;
  public final TextView noDataText;
  public final ImageView backImage;
  public final StkTextView confirmButton;
  public final RecyclerView recyclerView;
  public final TextView titleText;

  /**
   * The two TextView parameters, noDataText and titleText, are four places apart. Keeping this
   * order matters because the compiler only checks types.
   */
  public ResourceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout container, TextView noDataText, ImageView backImage
      , StkTextView confirmButton, RecyclerView recyclerView, TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noDataText = noDataText;
    this.backImage = backImage;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

}
