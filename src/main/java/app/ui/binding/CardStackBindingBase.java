/*
 * Abstract base that holds no views and passes its three constructor arguments to ViewDataBinding
 * with the component moved first.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for container views.
 */
public abstract class CardStackBindingBase extends ViewDataBinding {
    public CardStackBindingBase(View root, int bindingFields
    , Object bindingComponent) {
        super(bindingComponent, root , bindingFields);
    }
}
