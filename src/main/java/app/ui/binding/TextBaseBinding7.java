package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract holder for one TextView and no observed fields.
 */
public abstract class TextBaseBinding7 extends iN_2 {

    public final TextView textView;

    public TextBaseBinding7(Object bindingComponent, View root, TextView textView) {
        // Zero observed fields are passed to the superclass.
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
