/*
 * Abstract binding for a layout bound to one ImageView, kept as targetView. It declares no
 * variables and no observed-field slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase3 extends ViewDataBinding {
    public final ImageView targetView;

    public ImageBindingBase3(Object bindingComponent, View root, ImageView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }
}
