/*
 * Data-binding base for a media grid tile; it exposes the image, the selection overlay, the
 * pick-number text and the time text as final fields.
 */
package resource;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Holds a media tile's image, selection overlay, pick number and time.
 */
public abstract class ResourceItemBindingBase extends ViewDataBinding {
  public final RoundImageView ivResourceImage;

  public final LinearLayout llResourceSelector;

  public final StkTextView tvResourceNumber;

  public final StkTextView tvResourceTime;

  /**
   * The constructor hands the root view to ViewDataBinding and then stores each view once; the
   * fields never change afterwards.
   */
  public ResourceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivResourceImage, LinearLayout llResourceSelector,
      StkTextView tvResourceNumber, StkTextView tvResourceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
    this.llResourceSelector = llResourceSelector;
    this.tvResourceNumber = tvResourceNumber;
    this.tvResourceTime = tvResourceTime;
  }
}
