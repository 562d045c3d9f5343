/*
 * Declares an abstract data-binding base exposing one ViewPager2 and observing no local fields
 * through ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public AbstractViewPagerBinding(Object _bindingComponent, View _root, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
