/*
 * Abstract data-binding base that keeps one ImageView passed in by a subclass and registers zero
 * observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public BaseImageBinding(Object bindingComponent, View root, ImageView imageView){
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
