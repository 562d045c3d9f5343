package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class ValueTextBinding extends ViewDataBinding {

    public final TextView valueView;

    public ValueTextBinding(Object bindingComponent, View root, 
                               TextView valueView) {
        // Zero observed local fields; the single text view is not observed for changes.
        super(bindingComponent, root, 0);
        this.valueView = valueView;
    }
}
