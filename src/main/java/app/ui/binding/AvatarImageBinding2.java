package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single image view.
 */
public abstract class AvatarImageBinding2 extends ViewDataBinding {

    public final ImageView avatarView;

    public AvatarImageBinding2(Object bindingComponent, View root, 
                                  ImageView avatarView) {
        // Zero observed local fields; this layout has no observables to watch.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
    }
}
