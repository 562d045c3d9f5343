package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a binding that holds one label text view, with no observed fields.
 */
public abstract class LabelBindingBase extends androidx.databinding.iN_2 {

    public final TextView labelView;

    public LabelBindingBase(Object bindingComponent, View root, TextView labelView) {
        super(root, 0, bindingComponent);
        this.labelView = labelView;
    }
}
