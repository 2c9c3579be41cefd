/*
 * Holds a back ImageView, a picture ImageView and a RecyclerView as final fields, assigned once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenPicBindingBase extends ViewDataBinding {

  public final ImageView backImage;
  public final ImageView picImage;
  public final RecyclerView recyclerView;

  /**
   * backImage and picImage are both ImageView, so swapping them in a subclass call compiles but
   * mislabels the views.
   */
  public ScreenPicBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backImage, ImageView picImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.picImage = picImage;
    this.recyclerView = recyclerView;
  }

}
