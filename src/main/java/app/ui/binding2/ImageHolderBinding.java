package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one image view; adds no behaviour of its own.
 */
public abstract class ImageHolderBinding extends iN_2 {
    public final ImageView imageView;

    public ImageHolderBinding(Object obj, View view, ImageView imageView) {
        super(view, 0, obj);
        this.imageView = imageView;
    }
}
