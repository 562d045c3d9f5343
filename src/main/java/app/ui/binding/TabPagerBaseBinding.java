/*
 * Abstract holder for a tab and pager screen. It stores a TabLayout, two images, a root layout and
 * three included bindings, and lifts the image binding's image and the pager binding's ViewPager2
 * into flat fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final ImageBindingBase imageBinding;
public final TabLayout tabLayout;
public final ImageView firstImageView;
public final ImageView secondImageView;
public final ConstraintLayout rootLayout;
public final BaseTextOnlyBinding contentBinding;
public final BaseViewPagerBinding pagerBinding;
public final ImageView imageView;
public final ViewPager2 viewPager;


static {
DEFAULT_VALUE = 0;
}

public TabPagerBaseBinding(Object object, View view, ImageBindingBase imageBindingBase, TabLayout tabLayout2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, BaseTextOnlyBinding baseTextOnlyBinding, BaseViewPagerBinding baseViewPagerBinding) {
// Three observed local fields, one for each included binding.
super(object, view, 3);
this.imageBinding = imageBindingBase;
this.tabLayout = tabLayout2;
this.firstImageView = imageView;
this.secondImageView = imageView2;
this.rootLayout = constraintLayout;
this.contentBinding = baseTextOnlyBinding;
this.pagerBinding = baseViewPagerBinding;
// imageBindingBase, baseTextOnlyBinding and baseViewPagerBinding are each dereferenced, so none of
// them may be null.
this.imageView = imageBindingBase.image;
TextView contentText = baseTextOnlyBinding.text;
this.viewPager = baseViewPagerBinding.pager;
}
}
