package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Holds the text view given to the constructor; the base is passed 0 as its second argument.
 */
public abstract class TextViewBinding extends iN_2 {
    public final TextView textView;

    public TextViewBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
