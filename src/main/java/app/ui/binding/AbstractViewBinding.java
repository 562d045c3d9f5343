/*
 * Abstract data binding base that stores one plain View as a final field and observes no local
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public final View rootView;

    public AbstractViewBinding(Object bindingComponent, View root, View rootView2) {
        super(bindingComponent, root, 0);
        this.rootView = rootView2;
    }
}
