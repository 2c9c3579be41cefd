/*
 * Declares the views of a video picking screen as final public fields: a RelativeLayout container,
 * a TextView empty state, an ImageView back control, a StkTextView confirm control and a
 * RecyclerView list. Each is assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class SelectVideoBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final StkTextView confirmView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Callers pass the views in the order container, empty, back, confirm, list. SelectVideoBinding
   * supplies them from slots 3, 5, 1, 2 and 4.
   */
  public SelectVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView emptyView, ImageView backView, StkTextView confirmView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.backView = backView;
    this.confirmView = confirmView;
    this.recyclerView = recyclerView;
  }
}
