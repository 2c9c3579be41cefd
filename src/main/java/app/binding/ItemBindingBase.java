/*
 * Abstract base for list-row bindings with two constructors, chosen by argument types: two
 * TextViews, or a RoundImageView and an ImageView. Both forward the component, root view and local
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemBindingBase extends ViewDataBinding {
  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconView, ImageView seeView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
