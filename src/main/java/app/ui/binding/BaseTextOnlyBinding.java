/*
 * Base for a binding that stores a single TextView and observes no fields, since the local field
 * count is 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextOnlyBinding extends ViewDataBinding {
    public final TextView text;

    public BaseTextOnlyBinding(Object component, View container, TextView textView) {
        super(component, container, 0);
        this.text = textView;
    }
}
