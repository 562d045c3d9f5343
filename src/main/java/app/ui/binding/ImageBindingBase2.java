package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for a binding that holds one image view and takes no view model.
 */
public abstract class ImageBindingBase2 extends androidx.databinding.iN_2 {

    public final ImageView imageView;

    public ImageBindingBase2(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
