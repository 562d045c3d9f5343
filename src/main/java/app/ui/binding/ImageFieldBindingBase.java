/*
 * Abstract base holding a single image view, passing zero observed local fields to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFieldBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageFieldBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
