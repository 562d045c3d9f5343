/*
 * Abstract binding base that holds one content view with zero observable slots;
 * SingleViewBindingImpl supplies its binding logic.
 */
package app.ui.binding;

import android.view.View;

public abstract class SingleViewBindingBase extends androidx.databinding.ViewDataBinding {
    public final View contentView;

    public SingleViewBindingBase(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
