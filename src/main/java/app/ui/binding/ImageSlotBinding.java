/*
 * Abstract binding base with one final ImageView and an abstract bindItem hook that subclasses
 * implement to receive a CallExitDialog item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.callreport2.CallExitDialog;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSlotBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageSlotBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void bindItem(CallExitDialog item);
}
