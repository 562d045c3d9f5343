/*
 * Base data binding that exposes one TextView from the layout. The third argument passed to
 * ViewDataBinding is 0, so it reserves no observer slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public AbstractTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
