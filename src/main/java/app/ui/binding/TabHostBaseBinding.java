/*
 * Abstract base for a tab host layout with a swipe-refresh header and a text hint include: it
 * stores the views and two included bindings from a subclass and lifts three views out of those
 * includes. bind attaches to an existing view using the default binding component and layout
 * R.layout.l5o.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabHostBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final ViewPager2 viewPager;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final SwipeRefreshBinding2 refreshHeader;

  public final View headerRoot;

  public final TextHintBinding tabsContent;

  public final TextView emptyText;

  static {
    NONE = 0;
  }

  public TabHostBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, SwipeRefreshBinding2 refreshHeader, TabLayout tabLayout,
      TextHintBinding tabsContent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.refreshHeader = refreshHeader;
    this.tabLayout = tabLayout;
    this.tabsContent = tabsContent;
    this.viewPager = viewPager;
    // refreshHeader and tabsContent must be non-null, since their fields are read here during
    // construction.
    this.headerRoot = refreshHeader.placeholder;
    this.refreshLayout = refreshHeader.swipeRefresh;
    this.emptyText = tabsContent.textView;
  }

    public static TabHostBaseBinding bind(View view) {
        // The result is cast to this type, so the view must be bound to a layout whose binding
        // extends TabHostBaseBinding.
        return (TabHostBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5o);
    }
}
