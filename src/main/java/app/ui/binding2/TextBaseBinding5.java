package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one TextView and declares no local fields.
 */
public abstract class TextBaseBinding5 extends androidx.databinding.iN_2 {
    public final TextView labelView;

    public TextBaseBinding5(Object bindingComponent, View root, TextView textView1) {
        super(root, 0, bindingComponent);
        // Stored for subclasses as labelView.
        this.labelView = textView1;
    }
}
