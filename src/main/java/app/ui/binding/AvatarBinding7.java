package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Base for bindings that hold one AvatarImageView; it observes zero local fields.
 */
public abstract class AvatarBinding7 extends iN_2 {

    public final AvatarImageView avatarView;

    public AvatarBinding7(Object bindingComponent, View root, AvatarImageView avatarView) {
        super(root, 0, bindingComponent);
        this.avatarView = avatarView;
    }
}
