package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a single text view binding with no observed slots.
 */
public abstract class TextBindingBase2 extends iN_2 {
    public final TextView targetView;

    public TextBindingBase2(Object bindingComponent, View root, TextView targetView) {
        super(root, 0, bindingComponent);
        this.targetView = targetView;
    }
}
