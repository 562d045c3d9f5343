/*
 * Abstract binding base holding one final TextView reference, with zero observed local fields
 * passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding8 extends ViewDataBinding {

    public final TextView textView;

    public TextLabelBinding8(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
