package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds title, icon, seek bar and two time texts. timeText and durationText share a type, so
 * subclasses must keep their argument order.
 */
public abstract class PlaybackBindingBase extends ViewDataBinding {

  public final TextView titleText;
  public final ImageView iconImage;
  public final SeekBar progressBar;
  public final TextView timeText;
  public final TextView durationText;

  public PlaybackBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText, ImageView iconImage, SeekBar progressBar, TextView timeText
      , TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.durationText = durationText;
  }

}
