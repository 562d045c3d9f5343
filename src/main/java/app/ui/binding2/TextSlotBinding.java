package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one text view; adds no behaviour.
 */
public abstract class TextSlotBinding extends iN_2 {
    public final TextView textView;

    public TextSlotBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
