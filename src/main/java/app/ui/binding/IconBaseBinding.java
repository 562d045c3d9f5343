/*
 * Base binding exposing one image view as iconView; the superclass is told the layout has no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public IconBaseBinding(Object bindingComponent, View root, ImageView imgV) {

        super(bindingComponent, root, 0);

        this.iconView = imgV;
    }
}
