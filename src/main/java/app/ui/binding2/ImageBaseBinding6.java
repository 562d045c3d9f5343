package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base binding for a layout with a single ImageView.
 */
public abstract class ImageBaseBinding6 extends iN_2 {

    public final ImageView imageView;


    public ImageBaseBinding6(Object bindingComponent, View root, ImageView imageView) {
        // No local fields are observed.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
