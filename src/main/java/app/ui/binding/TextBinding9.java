/*
 * Abstract binding that exposes one TextView and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding9 extends androidx.databinding.ViewDataBinding {
    public final TextView textView;
    public TextBinding9(Object objectBinder, View view, TextView textView) {
        super(objectBinder, view, 0);
        this.textView = textView;
    }
}
