/*
 * Abstract binding with no observed fields that exposes one ShapeableImageView from its layout as
 * a public final field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract  class ShapeImageBaseBinding extends ViewDataBinding {
    public ShapeImageBaseBinding(Object component, View root,
            ShapeableImageView shapeImage) {
        super(component, root, 0);
        this.shapeImage = shapeImage;
    }

    public final ShapeableImageView shapeImage;
}
