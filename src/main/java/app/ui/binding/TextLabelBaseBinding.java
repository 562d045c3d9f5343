/*
 * Abstract ViewDataBinding base that keeps one final TextView and declares zero observable local
 * fields; subclasses add rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextLabelBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
