/*
 * Abstract data binding base for a text label: holds one TextView as a final field and observes no
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextLabelBinding2 extends ViewDataBinding {
    public final TextView textView;

    public AbstractTextLabelBinding2(Object bindingComponent, View root, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textView = textView2;
    }
}
