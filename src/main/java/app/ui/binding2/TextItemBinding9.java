package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base type exposing a single TextView. It declares zero observed fields to the superclass.
 */
public abstract class TextItemBinding9 extends androidx.databinding.iN_2 {
    public final TextView textView;

    public TextItemBinding9(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
