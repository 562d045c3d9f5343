/*
 * Abstract binding for a layout with one image view and no observable fields, as the 0 passed to
 * the base constructor shows.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {
    public final ImageView image;
    public ImageBinding3(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
