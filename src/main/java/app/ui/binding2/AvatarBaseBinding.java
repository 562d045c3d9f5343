/*
 * Abstract binding that holds one AvatarImageView and passes 0 local observable fields, so
 * ViewDataBinding reserves no change registrations.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {
    public AvatarBaseBinding(Object _bindingComponent, View _root, AvatarImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
    }
    public final AvatarImageView avatarView;

}
