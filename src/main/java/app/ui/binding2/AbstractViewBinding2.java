/*
 * Base data binding that exposes one plain View from the layout and tracks no observable objects.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding2 extends ViewDataBinding {

    public final View view;

    public AbstractViewBinding2(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }

}
