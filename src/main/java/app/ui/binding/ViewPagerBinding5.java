/*
 * Abstract data-binding base that exposes one ViewPager2 from its layout and registers no
 * observable local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding5 extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public ViewPagerBinding5(Object bindingComponent, View root, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }
}
