/*
 * Abstract binding with no observed fields that keeps one ImageView from its layout as a public
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract  class ImageBinding14 extends ViewDataBinding {
    public ImageBinding14(Object component, View root, ImageView imageView
    ) {
        super(component, root, 0);
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
