/*
 * Abstract data binding base that holds one ImageView and passes zero local fields to
 * ViewDataBinding, so nothing is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarImageBinding3 extends ViewDataBinding  {

    public final ImageView avatarImage;

    public AvatarImageBinding3(Object auditScene, View root, ImageView avatarImage) {
        super(auditScene, root, 0);
        this.avatarImage = avatarImage;
    }
}
