/*
 * Abstract base holding one text view, passing zero observed local fields to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHintBindingBase extends ViewDataBinding {

    public final TextView textView;

    public TextHintBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
