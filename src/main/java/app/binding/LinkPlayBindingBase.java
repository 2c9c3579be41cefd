/*
 * Holds final references to the views of a link-play screen: a container, an input field, an
 * empty-state text, a list and two text controls. All are assigned once in the constructor, after
 * the base class records the root and the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class LinkPlayBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final StkEditText etContent;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cleanView;

  @NonNull
  public final StkTextView confirmView;

  /**
   * Callers must pass each view in this exact parameter order, because the fields are filled by
   * position.
   */
  public LinkPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, StkEditText etContent, TextView emptyView,
      RecyclerView recyclerView, TextView cleanView, StkTextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etContent = etContent;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.cleanView = cleanView;
    this.confirmView = confirmView;
  }
}
