/*
 * Abstract binding base keeping one ImageView as imageView, with zero observable local fields
 * passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding5 extends ViewDataBinding {
public final ImageView imageView;

public ImageViewBinding5(final Object _bindingComponent, final View _root, final ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
