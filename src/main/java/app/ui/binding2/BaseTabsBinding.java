/*
 * Abstract parent for bindings around one Material TabLayout that take a RoomViewModel through
 * setTab and reserve no local field slots.
 */
package app.ui.binding2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lat.RoomViewModel;

public abstract class BaseTabsBinding extends ViewDataBinding {


    @NonNull
    public final TabLayout tabLayout;


    public BaseTabsBinding(Object bindingComponent, View view,  TabLayout tabLayout) {
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
    }


    public abstract void setTab(@Nullable RoomViewModel tab);
}
