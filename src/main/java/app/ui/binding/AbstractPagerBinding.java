/*
 * Abstract binding for a layout that holds a tab header sub-binding, a ViewPager2 and a
 * FrameLayout container. Each is exposed as a public final field, so subclasses and callers reach
 * the views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractPagerBinding extends ViewDataBinding {
    public AbstractPagerBinding(Object component, View root, TabLayoutBinding2 header,
                                ViewPager2 pager, FrameLayout container) {
        super(component, root, 1);
        this.header = header;
        this.pager = pager;
        this.container = container;
        // The header binding must be non-null, because its tab layout is read here and copied into
        // tabLayout so callers can skip going through header.
        this.tabLayout = header.tabLayout;
    }

    public final TabLayoutBinding2 header;
    public final ViewPager2 pager;
    public final FrameLayout container;
    public final TabLayout tabLayout;

    public static final int defaultPosition = 0x0;
}
