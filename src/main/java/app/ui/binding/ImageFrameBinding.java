/*
 * Abstract binding with no observed fields that keeps an ImageView and a FrameLayout from its
 * layout as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public ImageFrameBinding(Object component, View root, ImageView imageView, FrameLayout frame) {
        super(component, root, 0);

        this.imageView = imageView;
        this.frame = frame;
    }

    public final ImageView imageView;
    public final FrameLayout frame;
}
