/*
 * Abstract binding exposing a layout's single TextView to subclasses, with no observable local
 * fields registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextContentBinding2 extends ViewDataBinding {

    public final TextView textView;

    public TextContentBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
