package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Binding base with no observed objects that holds one icon view.
 */
public abstract class IconBinding4 extends iN_2  {

    public final ImageView iconView;

    public IconBinding4(final Object bindingComponent, final View root, final ImageView iconView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
    }
}
