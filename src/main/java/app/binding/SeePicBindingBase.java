/*
 * Declares the two views of a picture viewing screen, a TextView back control and an ImageView, as
 * final public fields. Both are set once from the constructor, after the base class records the
 * root and the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeePicBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView backView;

  @NonNull
  public final ImageView imageView;

  public SeePicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.imageView = imageView;
  }
}
