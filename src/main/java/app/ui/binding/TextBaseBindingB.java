/*
 * Abstract parent storing a single TextView from its subclass; the 0 given to ViewDataBinding
 * means no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBindingB extends ViewDataBinding {


    public final TextView textView;

    public TextBaseBindingB(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);

        this.textView = textView;
    }

}
