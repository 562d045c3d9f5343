package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base holding an ImageView and a FrameLayout, with no observed fields.
 */
public abstract class ImageFrameBinding extends iN_2 {

    public ImageFrameBinding(Object component, View root, ImageView imageView, FrameLayout frame) {
        // Zero local fields.
        super(root, 0, component);

        this.imageView = imageView;
        this.frame = frame;
    }

    public final ImageView imageView;
    public final FrameLayout frame;
}
