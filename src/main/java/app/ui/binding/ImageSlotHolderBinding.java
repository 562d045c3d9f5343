package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Abstract holder for one ImageView and no observed fields.
 */
public abstract class ImageSlotHolderBinding extends iN_2 {

    public final ImageView imageView;

    public ImageSlotHolderBinding(Object bindingComponent, View root, ImageView imageView) {
        // Zero observed fields are passed to the superclass.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
