/*
 * Abstract data-binding base that keeps one TabLayout and declares no observable local fields to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final TabLayout tabLayout;

    public TabLayoutBinding(Object obj, View view, TabLayout tabLayout) {
        super(obj, view, 0);
        this.tabLayout = tabLayout;
    }
}
