/*
 * Abstract binding that keeps one ViewPager2 next to the root and passes zero local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding
{
    public final ViewPager2 pager;
    
    public PagerBaseBinding(final Object o, final View view, final ViewPager2 pager) {
        super(o, view, 0);
        this.pager = pager;
    }
}
