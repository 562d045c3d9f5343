/*
 * Abstract binding base that exposes the layout's single ImageView as iconView; passing 0 means no
 * local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public IconBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    public final ImageView iconView;

}
