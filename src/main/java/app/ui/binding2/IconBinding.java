package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one icon view with no observed fields.
 */
public abstract class IconBinding extends iN_2 {
    public IconBinding(Object bindingComponent, View root, ImageView iconView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
    }

    public final ImageView iconView;

}
