/*
 * Abstract binding for a screen made of three standalone icons plus header, tab and pager
 * sub-bindings. The constructor stores the sub-bindings and lifts one view from each into a direct
 * field: the header image, the TabLayout and the ViewPager2. Callers can then wire the tabs to the
 * pager without reaching through the includes. bind() resolves the concrete binding from the
 * view's tag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public final android.widget.ImageView firstIcon;
  public final android.widget.ImageView secondIcon;
  public final android.widget.ImageView thirdIcon;
  public final BaseImageViewBinding headerBinding;
  public final BaseTabBinding footerBinding;
  public final BasePagerBinding contentBinding;
  public final android.widget.ImageView headerIcon;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public AbstractTabPagerBinding(Object bindingComponent, View root_,
      android.widget.ImageView firstIcon, android.widget.ImageView secondIcon,
      android.widget.ImageView thirdIcon,
      BaseImageViewBinding headerBinding,
      BaseTabBinding footerBinding,
      BasePagerBinding contentBinding) {
    // The 3 is the number of locally observed fields, one for each included sub-binding passed in.
    super(bindingComponent, root_, 3);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.contentBinding = contentBinding;
    // These lookups dereference the sub-bindings, so the header, footer and content bindings must
    // all be non-null at construction.
    this.headerIcon = this.headerBinding.imageView;
    this.tabLayout = this.footerBinding.tabLayout;
    this.viewPager = this.contentBinding.viewPager;
  }

  /**
   * Binds an inflated root of either layout that uses this binding; the layout is read from the
   * root's binding tag.
   */
  public static AbstractTabPagerBinding bind(android.view.View view) {
    return (AbstractTabPagerBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
