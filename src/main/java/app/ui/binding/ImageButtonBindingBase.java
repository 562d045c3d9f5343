/*
 * Abstract base for a binding whose only view is one image view, with no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageButtonBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
