/*
 * Abstract binding base that holds one ImageView and passes zero as the observed-field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding6 extends ViewDataBinding {

    public final ImageView imageView;


    public ImageBaseBinding6(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
