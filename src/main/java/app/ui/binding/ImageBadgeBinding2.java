/*
 * Abstract binding that exposes a single ImageView and registers zero observable local fields with
 * the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBadgeBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBadgeBinding2(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
