/*
 * Holds four views of a dialog layout as public final fields, each set once in the constructor
 * from what FormatDialogBinding passes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormatDialogBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final TextView cancelText;
  public final TextView confirmText;
  public final TextView titleText;

  /**
   * Three TextView parameters sit side by side, so a caller that swaps them still compiles but
   * labels the views wrongly.
   */
  public FormatDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, TextView cancelText, TextView confirmText, TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

}
