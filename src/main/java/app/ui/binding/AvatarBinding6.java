package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Binding base with no observed objects that holds one image view.
 */
public abstract class AvatarBinding6 extends iN_2  {

    public final ImageView iconView;

    public AvatarBinding6(final Object bindingComponent, final View root, final ImageView iconView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
    }
}
