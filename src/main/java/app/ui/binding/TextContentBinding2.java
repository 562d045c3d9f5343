package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for bindings that hold one TextView; the 0 passed up means no observed local fields.
 */
public abstract class TextContentBinding2 extends iN_2 {

    public final TextView textView;

    public TextContentBinding2(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
