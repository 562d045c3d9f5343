package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a layout with one text view and no observed fields.
 */
public abstract class TextBaseBinding5 extends iN_2 {
    public final TextView textView;

    public TextBaseBinding5(Object obj, View view, TextView textView) {
        // Zero observed fields are registered with the superclass.
        super(view, 0, obj);
        this.textView = textView;
    }
}
