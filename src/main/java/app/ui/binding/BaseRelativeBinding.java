/*
 * Base for a binding holding a view and a RelativeLayout, observing no fields. Its root field is
 * the targetView argument, not the root given to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding {
    public final View root;
    public final RelativeLayout layout;

    public BaseRelativeBinding(Object component, View container, View targetView,
                               RelativeLayout relativeLayout) {
        super(component, container, 0);
        this.root = targetView;
        this.layout = relativeLayout;
    }
}
