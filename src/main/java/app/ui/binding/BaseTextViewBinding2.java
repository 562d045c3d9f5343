/*
 * Abstract binding holding a single TextView reference as given, with a local field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextViewBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public BaseTextViewBinding2(Object _bindingComponent, View _root,
        TextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
