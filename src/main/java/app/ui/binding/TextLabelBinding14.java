/*
 * Abstract binding that stores the layout's one TextView for subclasses and registers no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding14 extends ViewDataBinding {

    public final TextView textView;

    public TextLabelBinding14(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
