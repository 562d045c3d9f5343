/*
 * Abstract binding that keeps the layout's one AvatarImageView for subclasses and registers no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AvatarBinding7 extends ViewDataBinding {

    public final AvatarImageView avatarView;

    public AvatarBinding7(Object bindingComponent, View root, AvatarImageView avatarView) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
    }
}
