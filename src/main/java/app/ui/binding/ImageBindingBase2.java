/*
 * Holds the single ImageView of an image layout for subclasses; no variables or observable local
 * fields are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase2 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageBindingBase2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
