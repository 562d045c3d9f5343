/*
 * Abstract binding that exposes a layout's single ImageView to subclasses and tracks no observable
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding12 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding12(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
