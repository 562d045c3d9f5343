/*
 * Abstract data-binding base that exposes one ImageView and passes zero observable local fields up
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding15 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageItemBinding15(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
