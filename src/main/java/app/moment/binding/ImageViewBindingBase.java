package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds the image view given to the constructor; the base is passed 0 as its second argument.
 */
public abstract class ImageViewBindingBase extends iN_2 {
    public final ImageView imageView;

    public ImageViewBindingBase(Object obj, View view, ImageView imageView) {
        super(view, 0, obj);
        this.imageView = imageView;
    }
}
