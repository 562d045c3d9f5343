/*
 * Abstract binding base that holds one ImageView and declares zero observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBackgroundBaseBinding extends ViewDataBinding {

    public final ImageView imageView;


    public ImageBackgroundBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
