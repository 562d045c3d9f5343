/*
 * Passes the arguments on to ViewDataBinding in its order, so subclasses can give the root view
 * and the observed-field count first.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * App-specific base for generated binding classes.
 */
public abstract class AbstractBindingBase extends ViewDataBinding {
    public AbstractBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
