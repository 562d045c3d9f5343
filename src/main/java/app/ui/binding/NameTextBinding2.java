/*
 * Abstract binding holding one final TextView; the 0 passed to ViewDataBinding means no local
 * fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public NameTextBinding2(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
