/*
 * Base data binding for a layout with an icon and one included image layout. The constructor
 * stores both and exposes the include's imageView directly as badgeView, using one observable
 * field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBagBinding extends ViewDataBinding {
    public final ImageView badgeView;
    public final ImageView iconView;
    public final ImageBindingBase7 includeBinding;

    public AbstractBagBinding(Object bindingComponent, View root, ImageView iconView, ImageBindingBase7 includeBinding) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.includeBinding = includeBinding;
        this.badgeView = includeBinding.imageView;
    }
}
