/*
 * Abstract base that keeps a final TextView and tells ViewDataBinding there are zero observable
 * local fields; subclasses supply rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCaptionBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextCaptionBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
