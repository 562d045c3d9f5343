package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Binding of the top-fans header's large avatar include: one avatar view, no observable local
 * fields.
 */
public abstract class TracImageBinding extends ViewDataBinding {

    public final AvatarImageView avatar;

    public TracImageBinding(Object _bindingComponent, View _root, AvatarImageView avatar) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
    }
}
