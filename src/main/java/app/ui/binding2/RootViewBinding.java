/*
 * Holds one non-null view of any type as an abstract data-binding base, with a local field count
 * of 0 so nothing is observed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootViewBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    public RootViewBinding(Object _bindingComponent, View _root, View rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

}
