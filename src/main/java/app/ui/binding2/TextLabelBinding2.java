package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base type exposing one TextView. It declares zero observed fields to the superclass.
 */
public abstract class TextLabelBinding2 extends androidx.databinding.iN_2 {
    public final TextView textView;

    public TextLabelBinding2(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
