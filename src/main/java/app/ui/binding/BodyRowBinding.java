/*
 * Base binding for a layout whose one exposed view is an image, declaring no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BodyRowBinding extends ViewDataBinding {
    public final ImageView iconView;

    public BodyRowBinding(Object bindingComponent, View root, ImageView iconV) {

        super(bindingComponent, root, 0);
        this.iconView = iconV;
    }


}
