/*
 * Abstract binding for a layout bound to one plain View, kept as targetView. It has no
 * observed-field slots and no variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final View targetView;

    public ViewBindingBase(Object bindingComponent, View root, View targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }
}
