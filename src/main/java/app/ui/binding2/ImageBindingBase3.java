package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base for a single image view binding with no observed slots.
 */
public abstract class ImageBindingBase3 extends iN_2 {
    public final ImageView targetView;

    public ImageBindingBase3(Object bindingComponent, View root, ImageView targetView) {
        super(root, 0, bindingComponent);
        this.targetView = targetView;
    }
}
