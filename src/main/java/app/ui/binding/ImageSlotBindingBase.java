/*
 * Abstract binding base that keeps one image view as a public final field and passes zero
 * observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for image views.
 */
public abstract class ImageSlotBindingBase extends ViewDataBinding {
    public final ImageView imageView;

    public ImageSlotBindingBase(Object bindingComponent, View root, ImageView imageView
    ) {
        super(bindingComponent, root, 0
        );
        this.imageView = imageView;
    }
}
