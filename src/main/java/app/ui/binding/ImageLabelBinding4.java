package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base for bindings that hold one ImageView; the 0 passed up means no observed local fields.
 */
public abstract class ImageLabelBinding4 extends iN_2 {

    public final ImageView imageView;

    public ImageLabelBinding4(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
