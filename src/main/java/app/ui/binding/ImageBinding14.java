package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base holding one ImageView with no observed fields.
 */
public abstract  class ImageBinding14 extends iN_2 {
    public ImageBinding14(Object component, View root, ImageView imageView
    ) {
        // Zero local fields.
        super(root, 0, component);
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
