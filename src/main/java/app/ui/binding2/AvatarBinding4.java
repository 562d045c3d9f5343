/*
 * Abstract binding base that exposes the layout's single ImageView as avatarView; passing 0 means
 * no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding4 extends ViewDataBinding {
    public AvatarBinding4(Object bindingComponent, View root, ImageView avatarView) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
    }

    public final ImageView avatarView;

}
