/*
 * Abstract binding base that holds one content view and reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;

public abstract class SingleViewBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
