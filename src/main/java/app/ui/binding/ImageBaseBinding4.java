package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base for a layout with one image view and no observed fields.
 */
public abstract class ImageBaseBinding4 extends iN_2 {
    public final ImageView imageView;

    public ImageBaseBinding4(Object obj, View view, ImageView imageView) {
        // Zero observed fields are registered with the superclass.
        super(view, 0, obj);
        this.imageView = imageView;
    }
}
