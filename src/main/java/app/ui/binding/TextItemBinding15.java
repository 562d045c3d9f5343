/*
 * Abstract data-binding base that exposes one TextView and passes zero observable fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding15 extends ViewDataBinding {
    public final TextView textView;

    public TextItemBinding15(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
