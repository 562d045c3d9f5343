/*
 * Abstract base keeping one text view as public final textView, with the observable-field count
 * fixed at zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for text views.
 */
public abstract class TextStackBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextStackBindingBase(Object bindingComponent, View root, TextView textView
    
    ) {
        super(bindingComponent, root, 0
        );
        this.textView = textView;
    }
}
