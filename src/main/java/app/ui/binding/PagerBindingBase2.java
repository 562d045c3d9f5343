/*
 * Abstract binding that keeps a ViewPager2Container and a ViewPager2 passed in by subclasses, with
 * no observable local fields. SwipeRefreshBinding uses this type for its included header binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Container;

public abstract class PagerBindingBase2 extends androidx.databinding.ViewDataBinding {

  public final ViewPager2Container container;

  public final ViewPager2 pager;

  public PagerBindingBase2(Object _bindingComponent, View _root,
      ViewPager2Container container, ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.pager = pager;
  }
}
