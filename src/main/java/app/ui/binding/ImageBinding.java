/*
 * Holds the ImageView of an image layout and requires subclasses to accept the user model through
 * setViewModel; no observable local fields are tracked.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
    public abstract void setViewModel(UserInfoActivity viewModel);
}
