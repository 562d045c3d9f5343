package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that is one plain text view and observes no fields.
 */
public abstract class TextPlainBindingBase extends ViewDataBinding {
    public final TextView text;

    public TextPlainBindingBase(Object bindingComponent, View root, TextView text) {
        super(bindingComponent, root, 0);
        this.text = text;
    }
}
