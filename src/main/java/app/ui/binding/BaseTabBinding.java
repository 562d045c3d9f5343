/*
 * Base for a binding made of an included child binding, a ConstraintLayout and a TabLayout. The
 * count of 1 passed to the superclass reserves one observed field, which MainActivityBinding uses
 * for the included content binding as local field 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabBinding extends ViewDataBinding {
    public final BaseRootViewBinding content;
    public final ConstraintLayout layout;
    public final TabLayout tabs;

    public BaseTabBinding(Object component, View container, BaseRootViewBinding baseRootViewBinding,
                          ConstraintLayout constraintLayout, TabLayout tabLayout) {
        super(component, container, 1);
        this.content = baseRootViewBinding;
        this.layout = constraintLayout;
        this.tabs = tabLayout;
    }
}
