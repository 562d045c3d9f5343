/*
 * Stores one content View for a subclass binding and reports a local field count of 0 to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBindingC extends ViewDataBinding {


    public final View contentView;

    public ViewBaseBindingC(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);

        this.contentView = contentView;
    }
}
