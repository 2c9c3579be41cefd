/*
 * Declares the player screen's views as final public fields: a RelativeLayout container, four
 * ImageViews and one StkTextView. Each is assigned once in the constructor, after the base class
 * records the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class PlayerBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView formatView;

  @NonNull
  public final ImageView localView;

  @NonNull
  public final ImageView openView;

  @NonNull
  public final ImageView privacyView;

  @NonNull
  public final StkTextView shotView;

  /**
   * The four ImageView parameters are told apart only by position, so callers must keep the order
   * format, local, open, privacy.
   */
  public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView formatView, ImageView localView, ImageView openView,
      ImageView privacyView, StkTextView shotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.formatView = formatView;
    this.localView = localView;
    this.openView = openView;
    this.privacyView = privacyView;
    this.shotView = shotView;
  }
}
