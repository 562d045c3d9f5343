/*
 * Minimal base binding that wraps one TextView, with no variables and no observed fields;
 * StaticTextBinding builds on it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding4 extends ViewDataBinding {
    public final TextView textView;

    public BaseTextBinding4(Object component, View root, TextView view) {
        super(component, root, 0);
        this.textView = view;
    }
}
