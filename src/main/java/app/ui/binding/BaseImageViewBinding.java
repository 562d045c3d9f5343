/*
 * Abstract binding holding a single ImageView reference; the superclass is given a local field
 * count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageViewBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public BaseImageViewBinding(Object _bindingComponent, View _root,
        ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

}
