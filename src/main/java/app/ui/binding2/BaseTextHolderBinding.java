package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that hold one text view and observe no fields.
 */
public abstract class BaseTextHolderBinding extends ViewDataBinding {
    public final TextView textView;

    public BaseTextHolderBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
