package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one cover image view with no observed fields.
 */
public abstract class CoverBinding extends iN_2 {
    public CoverBinding(Object bindingComponent, View root, ImageView coverView) {
        super(root, 0, bindingComponent);
        this.coverView = coverView;
    }

    public final ImageView coverView;

}
