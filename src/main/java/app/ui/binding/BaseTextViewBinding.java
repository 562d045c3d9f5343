/*
 * Base that keeps one TextView reference for its subclass and tells the superclass it observes no
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextViewBinding extends ViewDataBinding {
    public final TextView text;

    public BaseTextViewBinding(Object component, View container, TextView target) {
        super(component, container, 0);
        this.text = target;
    }
}
