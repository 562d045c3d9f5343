/*
 * Abstract binding that holds a single TextView for subclasses and passes zero observable local
 * fields to super.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding3 extends ViewDataBinding {

    public final TextView textView;

    public TextHolderBinding3(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
