/*
 * Abstract binding with no observed fields whose one public final field is the ImageView from its
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract  class ImageSlotBinding2 extends ViewDataBinding {
    public ImageSlotBinding2(Object component, View root, ImageView imageView
    ) {
        super(component, root, 0);
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
