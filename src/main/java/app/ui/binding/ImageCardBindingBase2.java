/*
 * Abstract binding base for ImageCardBinding that stores its image view as a public final field
 * and reserves no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for image views.
 */
public abstract class ImageCardBindingBase2 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageCardBindingBase2(Object bindingComponent, View root, ImageView imageView
    ) {
        super(bindingComponent, root, 0
        );
        this.imageView = imageView;
    }
}
