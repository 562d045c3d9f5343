/*
 * Base class holding an included EditTextBaseBinding2 called icon and a TextView label. It
 * declares one observable local field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Dialog label binding shell.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final EditTextBaseBinding2 icon;

    public final TextView label;

    public DialogBindingBase(Object component, View root, EditTextBaseBinding2 editTextBaseBinding, TextView textView) {
        super(component, root, 1);
        this.icon = editTextBaseBinding;
        this.label = textView;
    }
}
