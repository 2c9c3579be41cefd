package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds three text views as final fields. confirmText must be a StkTextView, while the outer two
 * only need to be TextViews.
 */
public abstract class CleanDialogBindingBase extends ViewDataBinding {
  public final TextView cancelText;

  public final StkTextView confirmText;

  public final TextView titleText;

  public CleanDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, StkTextView confirmText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }
}
