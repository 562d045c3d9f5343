/*
 * Abstract base, used by ImageTagBinding, that forwards the binding component, root and
 * observable-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for root containers.
 */
public abstract class RootBindingBase extends ViewDataBinding {
    public RootBindingBase(View root, int bindingFields
    , Object bindingComponent) {
        super(bindingComponent, root , bindingFields);
    }
}
