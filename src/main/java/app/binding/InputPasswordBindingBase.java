/*
 * Keeps a password dialog's input field, cancel and confirm views and forget text as final fields,
 * filled once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class InputPasswordBindingBase extends ViewDataBinding {

  public final StkEditText passwordInput;
  public final TextView cancelView;
  public final StkTextView confirmView;
  public final TextView forgetText;

  /**
   * cancelView is typed TextView and confirmView is StkTextView, so InputPasswordBinding casts
   * slots 3 and 4 to exactly these types.
   */
  public InputPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , StkEditText passwordInput, TextView cancelView, StkTextView confirmView
      , TextView forgetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.forgetText = forgetText;
  }

}
