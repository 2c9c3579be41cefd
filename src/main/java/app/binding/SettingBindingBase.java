/*
 * Declares the settings screen's views as final public fields: a RelativeLayout container, an
 * ImageView back control and two TextViews. Each is set once from the constructor, after the base
 * class records the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView protectView;

  @NonNull
  public final TextView switchView;

  /**
   * The two TextView parameters differ only by position: protect comes before switch.
   */
  public SettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView backView, TextView protectView, TextView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backView = backView;
    this.protectView = protectView;
    this.switchView = switchView;
  }
}
