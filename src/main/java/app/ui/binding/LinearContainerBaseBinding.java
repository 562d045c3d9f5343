/*
 * Abstract base holding a LinearLayout and one nested binding, includedBinding. It passes a local
 * field count of 1 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBaseBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final ImageBaseBinding4 includedBinding;

    public LinearContainerBaseBinding(Object bindingComponent, View root, ImageBaseBinding4 includedBinding, LinearLayout containerLayout) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        this.containerLayout = containerLayout;
    }

}
