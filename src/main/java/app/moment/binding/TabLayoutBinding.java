package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab layout given to the constructor; the base is passed 0 as its second argument.
 */
public abstract class TabLayoutBinding extends iN_2 {
    public final TabLayout tabLayout;

    public TabLayoutBinding(Object obj, View view, TabLayout tabLayout) {
        super(view, 0, obj);
        this.tabLayout = tabLayout;
    }
}
