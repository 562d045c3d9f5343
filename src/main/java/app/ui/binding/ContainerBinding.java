/*
 * Abstract binding base that declares no child views and hands the root, the observed-field count
 * and the component straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base without declared child views.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public ContainerBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
