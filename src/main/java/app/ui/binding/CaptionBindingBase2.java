/*
 * Base class that keeps the caption TextView. Passing 0 to the ViewDataBinding constructor means
 * there are no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Caption text binding shell.
 */
public abstract class CaptionBindingBase2 extends ViewDataBinding {
    public final TextView caption;

    public CaptionBindingBase2(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.caption = textView;
    }
}
