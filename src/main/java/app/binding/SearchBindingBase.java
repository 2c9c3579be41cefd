/*
 * Stores eight views of the receiver search screen as final public fields, set once by the
 * constructor. The class has no binding logic, so screens show or hide the loading row, the list
 * and the empty-state text through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the receiver search screen's views, in the order SearchBinding passes them.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
  /**
   * Typed TextView, so the layout view behind it must be a TextView or a subclass, despite the iv
   * prefix.
   */
  public final TextView ivNoData;

  public final ImageView ivSearchBack;

  public final ImageView ivSearchIcon;

  public final LinearLayout llSearchLoading;

  public final RecyclerView rvSearch;

  /**
   * The only StkTextView on this screen.
   */
  public final StkTextView tvSearchAgain;

  public final TextView tvSearchTips;

  public final TextView tvSearchWifiName;

  /**
   * The three plain TextView parameters are not adjacent. Passing them in swapped order would
   * still compile and store the wrong view.
   */
  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivNoData, ImageView ivSearchBack, ImageView ivSearchIcon,
      LinearLayout llSearchLoading, RecyclerView rvSearch, StkTextView tvSearchAgain,
      TextView tvSearchTips, TextView tvSearchWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchLoading = llSearchLoading;
    this.rvSearch = rvSearch;
    this.tvSearchAgain = tvSearchAgain;
    this.tvSearchTips = tvSearchTips;
    this.tvSearchWifiName = tvSearchWifiName;
  }
}
