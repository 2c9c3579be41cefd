/*
 * Stores fifteen views as final public fields, set once when a subclass calls the constructor. The
 * class binds no data, so callers switch tabs and fill the three lists through these fields. A
 * single empty-state view serves all three tabs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the casting history screen: three tabs, each with a text, an indicator and a list.
 */
public abstract class RecordActivityBinding extends ViewDataBinding {
  public final TextView noDataView;

  public final ImageView ivRecordBack;

  /**
   * The layout view must be a StkTextView, despite the iv prefix.
   */
  public final StkTextView ivRecordClean;

  public final LinearLayout llAudio;

  public final LinearLayout llPic;

  public final LinearLayout llVideo;

  public final RecyclerView rvAudio;

  public final RecyclerView rvPic;

  public final RecyclerView rvVideo;

  public final TextView tvAudio;

  public final TextView tvPic;

  public final TextView tvVideo;

  /**
   * The three indicators are StkLinearLayout, so the layout must use that class for each rather
   * than a plain LinearLayout.
   */
  public final StkLinearLayout audioIndicator;

  public final StkLinearLayout picIndicator;

  public final StkLinearLayout videoIndicator;

  /**
   * Within each group of same-typed parameters (LinearLayout, RecyclerView, TextView,
   * StkLinearLayout), the order is audio, picture, video. A caller passing another order would
   * still compile but bind the wrong tab's views.
   */
  public RecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataView, ImageView ivRecordBack, StkTextView ivRecordClean, LinearLayout llAudio,
      LinearLayout llPic, LinearLayout llVideo, RecyclerView rvAudio, RecyclerView rvPic,
      RecyclerView rvVideo, TextView tvAudio, TextView tvPic, TextView tvVideo,
      StkLinearLayout audioIndicator, StkLinearLayout picIndicator,
      StkLinearLayout videoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.ivRecordBack = ivRecordBack;
    this.ivRecordClean = ivRecordClean;
    this.llAudio = llAudio;
    this.llPic = llPic;
    this.llVideo = llVideo;
    this.rvAudio = rvAudio;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.tvAudio = tvAudio;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
    this.audioIndicator = audioIndicator;
    this.picIndicator = picIndicator;
    this.videoIndicator = videoIndicator;
  }
}
