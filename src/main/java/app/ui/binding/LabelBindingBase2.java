/*
 * Base class holding the label TextView. Passing 0 to super means there are no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Label binding shell.
 */
public abstract class LabelBindingBase2 extends ViewDataBinding {
    public final TextView label;

    public LabelBindingBase2(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.label = textView;
    }
}
