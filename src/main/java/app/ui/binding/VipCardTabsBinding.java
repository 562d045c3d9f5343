/*
 * Exposes the single TabLayout of a tabs layout and registers zero observed fields with the data
 * binding base class.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class VipCardTabsBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TabLayout tabLayout;

  public VipCardTabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }
}
