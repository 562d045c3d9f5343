package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base binding for a layout with a single background ImageView.
 */
public abstract class ImageBackgroundBaseBinding extends iN_2 {

    public final ImageView imageView;


    public ImageBackgroundBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        // No local fields are observed.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
