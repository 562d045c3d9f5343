/*
 * Abstract data-binding base that holds one ViewPager2 given by a subclass and passes zero as the
 * observable local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class BasePagerBinding extends androidx.databinding.ViewDataBinding {
    public final ViewPager2 viewPager;

    public BasePagerBinding(Object bindingComponent, View root, ViewPager2 viewPager){
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }
}
