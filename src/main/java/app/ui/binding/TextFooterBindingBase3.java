/*
 * Abstract binding base that stores one text view as a public final field and passes zero
 * observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single text view.
 */
public abstract class TextFooterBindingBase3 extends ViewDataBinding {
    public final TextView textView;

    public TextFooterBindingBase3(Object bindingComponent, View root, TextView textView
    
    ) {
        super(bindingComponent, root, 0
        );
        this.textView = textView;
    }
}
