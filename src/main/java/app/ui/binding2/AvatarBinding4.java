package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one avatar view with no observed fields.
 */
public abstract class AvatarBinding4 extends iN_2 {
    public AvatarBinding4(Object bindingComponent, View root, ImageView avatarView) {
        super(root, 0, bindingComponent);
        this.avatarView = avatarView;
    }

    public final ImageView avatarView;

}
