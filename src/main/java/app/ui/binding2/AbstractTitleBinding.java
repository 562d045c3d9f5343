/*
 * Base data binding holding one TextView from the layout. Passing 0 to ViewDataBinding means no
 * observable objects are tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public final TextView textView;

    public AbstractTitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
