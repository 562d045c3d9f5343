package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that hold one text view and a text value, which subclasses apply in setText.
 */
public abstract class TextSetterBinding extends ViewDataBinding {

    public String text;
    public final TextView titleView;

    /**
     * @param bindingComponent arbitrary binding component.
     * @param root             The root view of the layout.
     * @param titleView        The text view.
     */
    public TextSetterBinding(Object bindingComponent, View root, TextView titleView) {
        // Passes 0 as the count of observed local fields, so jc is never asked about a field here.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setText(String text);
}
