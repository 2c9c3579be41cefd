/*
 * Declares the views of the mine screen as final public fields: a RelativeLayout container and
 * four StkTextView entries. Each is set once from the constructor, after the base class records
 * the root and the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class MineBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final StkTextView settingView;

  @NonNull
  public final StkTextView privacyView;

  @NonNull
  public final StkTextView feedbackView;

  @NonNull
  public final StkTextView aboutView;

  /**
   * Four parameters share the StkTextView type, so their order alone decides which field each view
   * lands in.
   */
  public MineBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, StkTextView settingView, StkTextView privacyView,
      StkTextView feedbackView, StkTextView aboutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.settingView = settingView;
    this.privacyView = privacyView;
    this.feedbackView = feedbackView;
    this.aboutView = aboutView;
  }
}
