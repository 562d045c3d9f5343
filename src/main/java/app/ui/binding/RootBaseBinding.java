/*
 * Takes the root view first and forwards bindingComponent, root and the local field count to
 * ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding {

    public RootBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);

    }
}
