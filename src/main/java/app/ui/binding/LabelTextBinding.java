package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class LabelTextBinding extends ViewDataBinding {

    public final TextView labelView;

    public LabelTextBinding(Object bindingComponent, View root, 
                               TextView labelView) {
        // Zero observed local fields; the single text view is not observed for changes.
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
