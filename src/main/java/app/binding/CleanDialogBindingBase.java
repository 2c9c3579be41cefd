package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds three text views as final fields. middleText must be a StkTextView, while the outer two
 * only need to be TextViews.
 */
public abstract class CleanDialogBindingBase extends ViewDataBinding {
  public final TextView firstText;

  public final StkTextView middleText;

  public final TextView lastText;

  public CleanDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, StkTextView middleText, TextView lastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.middleText = middleText;
    this.lastText = lastText;
  }
}
