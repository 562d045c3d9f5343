/*
 * Abstract data binding that holds a ViewPager2 and a MatchFragment model; it reserves one
 * observable local field for subclasses to register.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.match.MatchFragment;

public abstract class ViewPagerBinding4 extends androidx.databinding.ViewDataBinding {
  public final ViewPager2 pager;

  public MatchFragment model;

  public ViewPagerBinding4(Object _bindingComponent, View _root, ViewPager2 pager) {
    super(_bindingComponent, _root, 1);
    this.pager = pager;
  }

  public abstract void setModel(MatchFragment model);
}
