package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base holding one ViewPager2. It passes 0 as the int argument to iN_2.
 */
public abstract class PagerBaseBinding extends iN_2
{
    public final ViewPager2 pager;
    
    public PagerBaseBinding(final Object o, final View view, final ViewPager2 pager) {
        super(view, 0, o);
        this.pager = pager;
    }
}
