/*
 * Abstract data-binding base exposing one final ImageView field, set once from the constructor,
 * with a local field count of zero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageViewBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public BaseImageViewBinding(Object bindingComponent, View root, ImageView imageView){
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
