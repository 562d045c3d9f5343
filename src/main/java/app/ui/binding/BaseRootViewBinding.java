/*
 * Base for a binding with one stored view and no observed fields, so its superclass receives count
 * 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRootViewBinding extends ViewDataBinding {
    public final View root;

    public BaseRootViewBinding(Object component, View container, View rootView) {
        super(component, container, 0);
        this.root = rootView;
    }
}
