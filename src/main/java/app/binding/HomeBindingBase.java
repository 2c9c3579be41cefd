/*
 * Keeps the home tab's seven views as final public fields, assigned once when a subclass calls the
 * constructor with views it has already found. The class holds no binding logic, so callers act on
 * these fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds the home tab's ad container, its four entry images, the device name and the link button.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
  /**
   * Being a RelativeLayout, it meets the ViewGroup cast in BaseAc.getStartEvent1 if it is passed
   * there.
   */
  public final RelativeLayout container5;

  public final ImageView ivHomeAudio;

  public final ImageView ivHomePic;

  public final ImageView ivHomeRecord;

  public final ImageView ivHomeVideo;

  public final TextView tvHomeDeviceName;

  /**
   * The layout view behind this field must be a StkTextView, not just a TextView.
   */
  public final StkTextView tvHomeLink;

  /**
   * The four ImageView parameters share a type, so a caller that swaps them still compiles but
   * assigns the wrong images.
   */
  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container5, ImageView ivHomeAudio, ImageView ivHomePic,
      ImageView ivHomeRecord, ImageView ivHomeVideo, TextView tvHomeDeviceName,
      StkTextView tvHomeLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivHomeAudio = ivHomeAudio;
    this.ivHomePic = ivHomePic;
    this.ivHomeRecord = ivHomeRecord;
    this.ivHomeVideo = ivHomeVideo;
    this.tvHomeDeviceName = tvHomeDeviceName;
    this.tvHomeLink = tvHomeLink;
  }
}
