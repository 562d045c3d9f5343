package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract holder for one TextView and no observed fields.
 */
public abstract class TextLabelBinding8 extends iN_2 {

    public final TextView textView;

    public TextLabelBinding8(Object bindingComponent, View root, TextView textView) {
        // A local field count of zero means jc receives no field ids.
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
