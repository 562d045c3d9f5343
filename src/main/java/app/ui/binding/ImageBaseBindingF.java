/*
 * Abstract parent that keeps one ImageView for a subclass binding; ViewDataBinding is told it has
 * zero observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBindingF extends ViewDataBinding {


    public final ImageView imageView;

    public ImageBaseBindingF(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);

        this.imageView = imageView;
    }
}
