/*
 * Base binding that holds a single image view and declares no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractImageBinding5 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public AbstractImageBinding5(Object _bindingComponent, View _root, ImageView imageView) {
        // Zero observed-field slots, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
