/*
 * Abstract data-binding base that keeps one TabLayout supplied by a subclass and registers no
 * observable local fields with ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabBinding extends androidx.databinding.ViewDataBinding {
    public final TabLayout tabLayout;

    public BaseTabBinding(Object bindingComponent, View root, TabLayout tabLayout){
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }
}
