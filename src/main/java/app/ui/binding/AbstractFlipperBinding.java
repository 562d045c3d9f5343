package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.iN_2;

/**
 * Base that holds the ViewFlipper; it registers no observed fields.
 */
public abstract class AbstractFlipperBinding extends iN_2 {
    public final ViewFlipper flipper;

    public AbstractFlipperBinding(Object bindingComponent, View root, ViewFlipper flipper2) {
        // 0 observed local fields passed to the base.
        super(root, 0, bindingComponent);
        this.flipper = flipper2;
    }
}
