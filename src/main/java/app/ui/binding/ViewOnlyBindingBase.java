/*
 * Abstract base for ViewRowBinding2 that keeps no views and passes its arguments straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for view-only containers.
 */
public abstract class ViewOnlyBindingBase extends ViewDataBinding {
    public ViewOnlyBindingBase(View root, int bindingFields
    , Object bindingComponent) {
        super(bindingComponent, root , bindingFields);
    }
}
