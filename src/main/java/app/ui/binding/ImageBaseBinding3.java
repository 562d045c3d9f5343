/*
 * Abstract ViewDataBinding base holding one final ImageView, with a local field count of 0 so
 * nothing is observed; subclasses add the rebind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding3 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBaseBinding3(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
