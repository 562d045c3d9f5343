package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base binding for a layout with a single label TextView.
 */
public abstract class TextLabelBaseBinding extends iN_2 {

    public final TextView textView;


    public TextLabelBaseBinding(Object bindingComponent, View root, TextView textView) {
        // No local fields are observed.
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
