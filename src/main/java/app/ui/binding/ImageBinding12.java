package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base for bindings that hold one ImageView; it observes zero local fields.
 */
public abstract class ImageBinding12 extends iN_2 {

    public final ImageView imageView;

    public ImageBinding12(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
