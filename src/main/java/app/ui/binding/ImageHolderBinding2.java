package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Abstract holder for one ImageView and no observed fields.
 */
public abstract class ImageHolderBinding2 extends iN_2 {

    public final ImageView imageView;

    /**
     * The parameter is an ImageView despite its name; it is stored as given.
     */
    public ImageHolderBinding2(Object bindingComponent, View root, ImageView nullableRecyclerView) {
        super(root, 0, bindingComponent);
        this.imageView = nullableRecyclerView;
    }
}
