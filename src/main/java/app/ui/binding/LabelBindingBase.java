/*
 * Holds the one TextView of a label layout for subclasses; the base tracks no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView labelView;

    public LabelBindingBase(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
