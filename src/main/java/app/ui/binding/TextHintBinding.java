/*
 * Abstract data-binding base that holds one TextView and registers no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextHintBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public TextHintBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
