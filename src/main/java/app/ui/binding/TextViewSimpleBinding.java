package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that holds one text view and observes no fields.
 */
public abstract class TextViewSimpleBinding extends ViewDataBinding {
    public final TextView textView;

    public TextViewSimpleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
