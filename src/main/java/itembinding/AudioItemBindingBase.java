/*
 * Data-binding base for an audio list row; it exposes the row container, the name text and the
 * time text as final fields, each assigned once in the constructor after the superclass receives
 * the root view.
 */
package itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds an audio row: the row itself, its name and its time.
 */
public abstract class AudioItemBindingBase extends ViewDataBinding {
  public final StkLinearLayout rootLayout;

  public final TextView tvAudioName;

  public final TextView tvAudioTime;

  public AudioItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout rootLayout, TextView tvAudioName, TextView tvAudioTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
  }
}
