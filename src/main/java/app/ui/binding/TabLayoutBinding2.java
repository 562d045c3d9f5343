/*
 * Abstract binding that exposes one Material TabLayout and registers no observable local fields
 * with the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;

    public TabLayoutBinding2(Object bindingComponent, View view, TabLayout tabLayout) {
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
    }
}
