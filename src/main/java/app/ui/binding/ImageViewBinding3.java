/*
 * Abstract data-binding base that exposes one ImageView and passes zero observable local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding3 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageViewBinding3(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
