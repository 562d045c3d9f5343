/*
 * Abstract data-binding base that exposes one TextView, with a local field count of zero so no
 * fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStatusBinding extends ViewDataBinding {
    public final TextView textView;

    public TextStatusBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
