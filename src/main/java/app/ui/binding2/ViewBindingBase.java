package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base for a single plain View binding with no observed slots.
 */
public abstract class ViewBindingBase extends iN_2 {
    public final View targetView;

    public ViewBindingBase(Object bindingComponent, View root, View targetView) {
        super(root, 0, bindingComponent);
        this.targetView = targetView;
    }
}
