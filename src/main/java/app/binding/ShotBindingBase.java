/*
 * Abstract holder of the shooting screen's six views as public final fields: a CameraView, the
 * confirm FrameLayout, back and switch ImageViews, the time LinearLayout and the record-time
 * TextView. The constructor forwards the component, root and field count to ViewDataBinding, then
 * assigns each argument to its like-named field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ShotBindingBase extends ViewDataBinding {
  public final CameraView cameraView;

  public final FrameLayout shotConfirmLayout;

  public final ImageView shotBackButton;

  public final ImageView shotSwitchButton;

  public final LinearLayout shotTimeLayout;

  public final TextView shotRecordTimeText;

  /**
   * The two ImageView parameters can be told apart only by position, back before switch.
   */
  public ShotBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, FrameLayout shotConfirmLayout, ImageView shotBackButton,
      ImageView shotSwitchButton, LinearLayout shotTimeLayout, TextView shotRecordTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.shotConfirmLayout = shotConfirmLayout;
    this.shotBackButton = shotBackButton;
    this.shotSwitchButton = shotSwitchButton;
    this.shotTimeLayout = shotTimeLayout;
    this.shotRecordTimeText = shotRecordTimeText;
  }
}
