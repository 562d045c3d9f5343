/*
 * Abstract base for TextPanelBinding keeping its text view as a public final field; zero
 * observable fields are reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single text view.
 */
public abstract class TextPanelBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextPanelBindingBase(Object bindingComponent, View root, TextView textView
    
    ) {
        super(bindingComponent, root, 0
        );
        this.textView = textView;
    }
}
