/*
 * Abstract data-binding base with no observable local fields that keeps one ImageView and requires
 * each subclass to accept an AnchorGuideDialog through setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.zenlevex.AnchorGuideDialog;

public abstract class BaseImageItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public BaseImageItemBinding(Object bindingComponent, View root, ImageView imageView){
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(AnchorGuideDialog item);
}
