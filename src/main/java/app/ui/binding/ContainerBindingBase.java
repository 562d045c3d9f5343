/*
 * Abstract binding base forwarding component, root view and observed-field count, in that order,
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public ContainerBindingBase(View view, int localCount, Object data) {
        super(data, view, localCount);
    }
}
