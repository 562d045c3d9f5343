package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one image view with no observed fields.
 */
public abstract class ImageBinding2 extends iN_2 {
    public ImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

    public final ImageView imageView;

}
