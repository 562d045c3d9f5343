package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a constraint layout with an included binding.
 */
public abstract class ConstraintBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextLabelBaseBinding includedBinding;
    public final TextView titleView;

    // The second text view is accepted but not kept as a field.
    public ConstraintBindingBase(Object bindingComponent, View root,
            ConstraintLayout rootLayout, TextView textView,
            TextLabelBaseBinding includedBinding, TextView titleView) {
        // One observable field is reserved, used as slot 0 for the included binding's changes.
        super(bindingComponent, root , 1
        );
        this.rootLayout = rootLayout;
        // The included binding is held directly so rebinds and lifecycle calls can be forwarded to
        // it.
        this.includedBinding = includedBinding;
        this.titleView = titleView;
    }
}
