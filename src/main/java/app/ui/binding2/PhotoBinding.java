package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one photo view with no observed fields.
 */
public abstract class PhotoBinding extends iN_2 {
    public PhotoBinding(Object bindingComponent, View root, ImageView photoView) {
        super(root, 0, bindingComponent);
        this.photoView = photoView;
    }

    public final ImageView photoView;

}
