/*
 * Abstract base holding a single TabLayout, with no observed fields and no variables.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public TabLayoutBinding(Object obj, View view, TabLayout tabLayout) {
        super(obj, view, 0);
        this.tabLayout = tabLayout;
    }
}
