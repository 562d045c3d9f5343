/*
 * Abstract binding that holds one TextView and asks ViewDataBinding for zero local observable
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBase2Binding extends ViewDataBinding {
    public TextBase2Binding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public final TextView textView;

}
