/*
 * Data-binding base for a format list row; it exposes the row's single name view as a final field
 * that is set once in the constructor.
 */
package formatbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds a format row's name.
 */
public abstract class FormatNameBindingBase extends ViewDataBinding {
  public final StkTextView tvFormatName;

  public FormatNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView tvFormatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFormatName = tvFormatName;
  }
}
