package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a single label text view with no observed fields.
 */
public abstract class TextLabelBinding9 extends androidx.databinding.iN_2 {
    public final TextView labelView;

    public TextLabelBinding9(Object objectBinder, View view, TextView labelView) {
        super(view, 0, objectBinder);
        this.labelView = labelView;
    }
}
