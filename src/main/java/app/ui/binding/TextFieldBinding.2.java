package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for bindings that hold one TextView; it observes zero local fields.
 */
public abstract class TextFieldBinding extends iN_2 {

    public final TextView textView;

    public TextFieldBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
