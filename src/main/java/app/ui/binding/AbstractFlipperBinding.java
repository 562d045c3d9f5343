/*
 * Abstract data binding base exposing one ViewFlipper as a final field, with zero observable local
 * fields passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFlipperBinding extends ViewDataBinding {
    public final ViewFlipper flipper;

    public AbstractFlipperBinding(Object bindingComponent, View root, ViewFlipper flipper2) {
        super(bindingComponent, root, 0);
        this.flipper = flipper2;
    }
}
