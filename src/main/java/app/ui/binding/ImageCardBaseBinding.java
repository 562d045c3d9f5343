/*
 * Abstract base that keeps a final ImageView and declares zero observable local fields to
 * ViewDataBinding; subclasses implement rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageCardBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
