/*
 * Abstract binding base that holds one ImageView and reserves no observable slots, which is what
 * the 0 passed to ViewDataBinding means.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBindingBase(Object parent, View root, ImageView view) {
        super(parent, root, 0);
        this.imageView = view;
    }
}
