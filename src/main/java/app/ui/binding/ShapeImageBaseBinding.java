package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.iN_2;

/**
 * Base holding one ShapeableImageView with no observed fields.
 */
public abstract  class ShapeImageBaseBinding extends iN_2 {
    public ShapeImageBaseBinding(Object component, View root,
            ShapeableImageView shapeImage) {
        // Zero local fields, so subclasses have no field changes to handle.
        super(root, 0, component);
        this.shapeImage = shapeImage;
    }

    public final ShapeableImageView shapeImage;
}
