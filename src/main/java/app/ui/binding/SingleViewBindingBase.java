package app.ui.binding;

import android.view.View;

/**
 * Same shape as SingleViewBinding: one view, 0 observed fields.
 */
public abstract class SingleViewBindingBase extends androidx.databinding.iN_2 {
    public final View contentView;

    public SingleViewBindingBase(Object bindingComponent, View view, View contentView) {
        super(view, 0, bindingComponent);
        this.contentView = contentView;
    }
}
