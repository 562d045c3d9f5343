/*
 * Binds a tab and pager layout. It stores two include objects, a ViewPager2, a title text and an
 * indicator view, then exposes the TabLayout and the name view from inside the includes. A
 * subclass implements setPagerData to bind the room view model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lat.RoomViewModel;

public abstract class TabPagerBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public RoomViewModel mPagerData;
  public final BaseTabsBinding headerBinding;
  public final ViewPager2 viewPager;
  public final TextView titleText;
  public final BaseNameBinding tabBinding;
  public final View indicatorView;
  public final TabLayout tabLayout;
  public final TextView tabTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabPagerBaseBinding(Object _bindingComponent, View _root,
      BaseTabsBinding headerBinding1, ViewPager2 viewPager,
      TextView titleText1, BaseNameBinding tabBinding1, View indicatorView) {
    // Reserves two local field slots for observable registrations by the subclass.
    super(_bindingComponent, _root, 2);
    this.headerBinding = headerBinding1;
    this.viewPager = viewPager;
    this.titleText = titleText1;
    this.tabBinding = tabBinding1;
    this.indicatorView = indicatorView;
    // The header and tab includes are dereferenced here, so both must be non-null at construction.
    this.tabLayout = this.headerBinding.tabLayout;
    this.tabTitle = this.tabBinding.nameView;
  }

  public abstract void setPagerData(RoomViewModel pagerData);

    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag to the inflater; with attachToRoot false the
        // parent is used only to build layout params and the root stays detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ozb, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
