/*
 * Abstract binding that keeps one ImageView reference for subclasses; the zero passed to super
 * registers no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding4 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageHolderBinding4(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
