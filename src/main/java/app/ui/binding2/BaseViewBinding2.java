/*
 * Abstract parent for bindings that hold one mapped View, rootView, and take a MicTabsFragment
 * through setTitle, with no observed local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding2 extends ViewDataBinding {


    @NonNull
    public final View rootView;


    public BaseViewBinding2(Object bindingComponent, View view,  View rootView) {
        super(bindingComponent, view, 0);

        this.rootView = rootView;
    }


    public abstract void setTitle(@Nullable app.tabs.MicTabsFragment title);
}
