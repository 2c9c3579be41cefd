/*
 * Abstract holder of the four main-screen tab views as public final fields. They are assigned in
 * the constructor after ViewDataBinding receives the component, root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBindingBase extends ViewDataBinding {
  public final TextView cartoonTab;

  public final TextView homeTab;

  public final TextView realTimeTab;

  public final TextView voicePacketTab;

  /**
   * The FrameLayout argument comes first, followed by the TextViews in cartoon, home, realTime,
   * voicePacket order.
   */
  public MainTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, TextView cartoonTab, TextView homeTab, TextView realTimeTab,
      TextView voicePacketTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartoonTab = cartoonTab;
    this.homeTab = homeTab;
    this.realTimeTab = realTimeTab;
    this.voicePacketTab = voicePacketTab;
  }
}
