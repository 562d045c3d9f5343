package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

public abstract class AbstractBadgeBinding extends iN_2 {

    /**
     * Final, so it keeps the image view passed to the constructor.
     */
    public final ImageView imageView;

    public AbstractBadgeBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

}
