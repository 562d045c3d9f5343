/*
 * Gives subclasses a final reference to one TextView and registers zero observable local fields
 * with ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBaseE extends ViewDataBinding {

    public final TextView textView;

    public TextBindingBaseE(Object bindingComponent, View  root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
