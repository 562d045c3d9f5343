/*
 * Abstract holder for a square-item avatar binding. It keeps the settable SquareItemView and the
 * AvatarImageView, and reserves two observable slots in ViewDataBinding.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class SquareItemBaseBinding extends ViewDataBinding {
    public SquareItemView itemView;
    public final AvatarImageView avatar;

    public SquareItemBaseBinding(Object bindingComponent, View root, AvatarImageView avatar) {
        super(bindingComponent, root, 2);
        this.avatar = avatar;
    }

    public abstract void setItemView(SquareItemView itemView);
}
