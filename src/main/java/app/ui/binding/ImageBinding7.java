/*
 * Abstract binding base holding one final ImageView reference, with zero observed local fields
 * passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding7 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding7(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
