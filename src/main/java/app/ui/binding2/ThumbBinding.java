package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one thumbnail view with no observed fields.
 */
public abstract class ThumbBinding extends iN_2 {
    public ThumbBinding(Object bindingComponent, View root, ImageView thumbView) {
        super(root, 0, bindingComponent);
        this.thumbView = thumbView;
    }

    public final ImageView thumbView;

}
