/*
 * Data-binding base for a video grid tile; it exposes the thumbnail, the selection mark and the
 * time text as final fields.
 */
package selectvideo;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Holds a video tile's thumbnail, select mark and time.
 */
public abstract class SelectVideoItemBindingBase extends ViewDataBinding {
  public final RoundImageView ivSelectVideoImage;

  public final ImageView ivSelectVideoSelector;

  public final StkTextView tvSelectVideoTime;

  /**
   * The root view goes to ViewDataBinding first, and then each view is stored once.
   */
  public SelectVideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivSelectVideoImage, ImageView ivSelectVideoSelector,
      StkTextView tvSelectVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectVideoImage = ivSelectVideoImage;
    this.ivSelectVideoSelector = ivSelectVideoSelector;
    this.tvSelectVideoTime = tvSelectVideoTime;
  }
}
