/*
 * Abstract binding with no view field of its own. It only forwards the caller's observed-field
 * count and binding component to ViewDataBinding, taking them in a different argument order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBaseWithIndex extends ViewDataBinding {
    public BindingBaseWithIndex(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
