/*
 * Abstract binding base that keeps one final ImageView reference and passes zero observed local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSlotHolderBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageSlotHolderBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
