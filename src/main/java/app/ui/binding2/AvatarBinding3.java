/*
 * Abstract data-binding base that exposes one AvatarImageView as avatarView and passes 0 local
 * fields to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AvatarBinding3 extends androidx.databinding.ViewDataBinding {
    public final AvatarImageView avatarView;

    public AvatarBinding3(Object bindingComponent, View root, AvatarImageView thumbnail) {
        super(bindingComponent, root, 0);
        this.avatarView = thumbnail;
    }
}
