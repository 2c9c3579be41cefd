package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds title, play button, seek bar and two time texts. durationText and currentTimeText share a type, so
 * subclasses must keep their argument order.
 */
public abstract class PlaybackBindingBase extends ViewDataBinding {

  public final TextView titleText;
  public final ImageView playButton;
  public final SeekBar progressBar;
  public final TextView durationText;
  public final TextView currentTimeText;

  public PlaybackBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText, ImageView playButton, SeekBar progressBar, TextView durationText
      , TextView currentTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.durationText = durationText;
    this.currentTimeText = currentTimeText;
  }

}
