/*
 * Base for a binding whose layout holds a ViewPager2, kept in the pager field. It passes a count
 * of 0, so the superclass observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public BaseViewPagerBinding(Object component, View container, ViewPager2 viewPager) {
        super(component, container, 0);
        this.pager = viewPager;
    }
}
