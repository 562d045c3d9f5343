/*
 * Holds one non-null image view as an abstract data-binding base and hands ViewDataBinding a local
 * field count of 0, so no observable fields are tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    public AvatarBinding6(Object _bindingComponent, View _root, ImageView avatarImage) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
    }

}
