package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Binding that holds one image view and declares no observable local fields.
 */
public abstract class ProfileImageBinding extends iN_2 {

    public final ImageView imageView;

    public ProfileImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
