/*
 * Abstract data-binding holder pairing a pager-style recycler list with a swipe-refresh layout;
 * the zero passed to ViewDataBinding means no local fields are observed, and DEFAULT_VALUE is
 * fixed at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public abstract class ViewPagerRefreshBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ViewPager2Recyclerview pagerList;

  public final SwipeRefreshLayout refreshLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewPagerRefreshBinding2(Object _bindingComponent, View _root,
      ViewPager2Recyclerview pagerList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.pagerList = pagerList;
    this.refreshLayout = refreshLayout;
  }
}
