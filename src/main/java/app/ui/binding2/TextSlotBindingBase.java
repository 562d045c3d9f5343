package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a single text view binding with no observed slots.
 */
public abstract class TextSlotBindingBase extends iN_2 {
    public final TextView targetView;

    public TextSlotBindingBase(Object bindingComponent, View root, TextView targetView) {
        super(root, 0, bindingComponent);
        this.targetView = targetView;
    }
}
