/*
 * Stores the twelve views of the conversion screen as final public fields, each set once by the
 * constructor. The fields are filled by FormatPlayBinding, which finds the views by id. The class
 * binds no data, so screens read and change these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds the conversion screen: the preview player, the output name and the four format fields.
 */
public abstract class FormatPlayBindingBase extends ViewDataBinding {
  public final EditText editText;

  public final ImageView backButton;

  /**
   * Filled from R.id.ivFormatPlayConfirm, so that layout view must be a StkTextView.
   */
  public final StkTextView confirmButton;

  public final ImageView playButton;

  public final SeekBar seekBar;

  public final TextView bitRateText;

  /**
   * Filled from R.id.tvFormatPlayEndTime.
   */
  public final TextView durationText;

  public final TextView frameRateText;

  public final TextView resolutionText;

  /**
   * Filled from R.id.tvFormatPlayStartTime.
   */
  public final TextView currentTimeText;

  public final TextView targetText;

  public final VideoView videoView;

  /**
   * FormatPlayBinding picks each argument by slot position, so this parameter order must match its
   * call. Swapping two of the six TextView parameters still compiles but stores the wrong view.
   */
  public FormatPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView backButton, StkTextView confirmButton, ImageView playButton,
      SeekBar seekBar, TextView bitRateText, TextView durationText, TextView frameRateText,
      TextView resolutionText, TextView currentTimeText, TextView targetText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.bitRateText = bitRateText;
    this.durationText = durationText;
    this.frameRateText = frameRateText;
    this.resolutionText = resolutionText;
    this.currentTimeText = currentTimeText;
    this.targetText = targetText;
    this.videoView = videoView;
  }
}
