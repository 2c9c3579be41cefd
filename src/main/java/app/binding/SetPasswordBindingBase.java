/*
 * Keeps a password dialog's three inputs, cancel text, change image and confirm button as public
 * final fields, set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class SetPasswordBindingBase extends ViewDataBinding {

  public final StkEditText againPasswordInput;
  public final StkEditText answerInput;
  public final StkEditText passwordInput;
  public final TextView cancelText;
  public final ImageView changeImage;
  public final StkTextView confirmButton;

  /**
   * The three StkEditText parameters come first in again, answer, password order, and a caller
   * passing them differently still compiles.
   */
  public SetPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , StkEditText againPasswordInput, StkEditText answerInput, StkEditText passwordInput
      , TextView cancelText, ImageView changeImage, StkTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPasswordInput = againPasswordInput;
    this.answerInput = answerInput;
    this.passwordInput = passwordInput;
    this.cancelText = cancelText;
    this.changeImage = changeImage;
    this.confirmButton = confirmButton;
  }

}
