/*
 * Base class holding the title TextView. Passing 0 to super means there are no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Title text binding shell.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
    public final TextView title;

    public TitleBindingBase(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.title = textView;
    }
}
