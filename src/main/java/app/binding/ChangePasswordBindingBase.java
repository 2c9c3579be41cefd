/*
 * Abstract holder of the change-password form's three StkEditText inputs and its cancel and
 * confirm controls as public final fields. Each is set once from its like-named constructor
 * argument after ViewDataBinding is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {
  public final StkEditText againPasswordEdit;

  public final StkEditText answerEdit;

  public final StkEditText passwordEdit;

  public final TextView cancelButton;

  public final StkTextView confirmButton;

  /**
   * The three StkEditText parameters share one type, so only their position tells
   * againPasswordEdit, answerEdit and passwordEdit apart.
   */
  public ChangePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText againPasswordEdit, StkEditText answerEdit, StkEditText passwordEdit,
      TextView cancelButton, StkTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPasswordEdit = againPasswordEdit;
    this.answerEdit = answerEdit;
    this.passwordEdit = passwordEdit;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
