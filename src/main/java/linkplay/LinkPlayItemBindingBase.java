/*
 * Data-binding base for a saved-link row; it keeps the row's one URL text view as a final field
 * assigned in the constructor.
 */
package linkplay;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a saved link's URL text.
 */
public abstract class LinkPlayItemBindingBase extends ViewDataBinding {
  public final TextView tvLinkPlayUrl;

  public LinkPlayItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLinkPlayUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLinkPlayUrl = tvLinkPlayUrl;
  }
}
