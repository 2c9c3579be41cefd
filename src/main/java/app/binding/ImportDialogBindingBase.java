/*
 * Exposes three TextViews of a dialog as final fields that the constructor assigns once. They
 * share a type, so the argument order ImportDialogBinding uses alone decides which field gets
 * which view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImportDialogBindingBase extends ViewDataBinding {

  public final TextView cancelText;
  public final TextView encryptText;
  public final TextView openText;

  public ImportDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelText, TextView encryptText, TextView openText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.encryptText = encryptText;
    this.openText = openText;
  }

}
