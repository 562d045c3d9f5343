/*
 * Abstract base holding a single ImageView, with no observed fields and no variables.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBindingBase extends ViewDataBinding {
    public final ImageView imageView;

    public ImageViewBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
