/*
 * Abstract base that forwards the root, the observable slot count and the component to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedBinding extends ViewDataBinding {
    public IncludedBinding(View root, int v, Object bindingComponent) {
        super(bindingComponent, root, v);
    }
}
