/*
 * Abstract binding that exposes one TextView as labelView, with zero local observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextLabelBinding9 extends androidx.databinding.ViewDataBinding {
    public final TextView labelView;

    public TextLabelBinding9(Object objectBinder, View view, TextView labelView) {
        super(objectBinder, view, 0);
        this.labelView = labelView;
    }
}
