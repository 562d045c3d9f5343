package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one image view; adds no behaviour of its own.
 */
public abstract class ImageButtonBinding extends iN_2 {
    public final ImageView imageView;

    public ImageButtonBinding(Object obj, View view, ImageView imageButton) {
        super(view, 0, obj);
        this.imageView = imageButton;
    }
}
