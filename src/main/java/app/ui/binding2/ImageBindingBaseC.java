/*
 * Keeps one final ImageView reference for subclasses and passes a local field count of zero to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBaseC extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBindingBaseC(Object bindingComponent, View  root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
