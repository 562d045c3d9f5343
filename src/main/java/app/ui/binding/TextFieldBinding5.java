/*
 * Abstract data-binding base that exposes one TextView; its zero local field count means no fields
 * are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding5 extends ViewDataBinding {
    public final TextView textView;

    public TextFieldBinding5(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
