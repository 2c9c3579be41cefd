/*
 * Stores the eight views of the recorded-video result screen as final public fields, set once by
 * the constructor. The class binds no data, so callers drive playback and the save actions through
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds the recorded video's player views and the two save buttons.
 */
public abstract class ShotResultBindingBase extends ViewDataBinding {
  public final ImageView backView;

  public final ImageView playButton;

  public final SeekBar seekBar;

  /**
   * A plain TextView, while the other save button below must be a StkTextView.
   */
  public final TextView savePrivacyButton;

  public final TextView durationText;

  public final StkTextView saveOpenButton;

  public final TextView currentTimeText;

  public final VideoView videoView;

  /**
   * savePrivacyButton, durationText and currentTimeText are all TextView. A caller that mixes up
   * their order compiles but stores the wrong view.
   */
  public ShotResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ImageView playButton, SeekBar seekBar, TextView savePrivacyButton,
      TextView durationText, StkTextView saveOpenButton, TextView currentTimeText,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.savePrivacyButton = savePrivacyButton;
    this.durationText = durationText;
    this.saveOpenButton = saveOpenButton;
    this.currentTimeText = currentTimeText;
    this.videoView = videoView;
  }
}
