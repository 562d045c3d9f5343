/*
 * Abstract base that only reorders its constructor arguments into ViewDataBinding's order:
 * component, root, field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class BindingBase extends ViewDataBinding {
    public BindingBase(View root, int localFieldCount, Object component
    ) {
        super(component, root, localFieldCount);
    }
}
