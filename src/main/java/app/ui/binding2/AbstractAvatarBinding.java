package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

public abstract class AbstractAvatarBinding extends iN_2 {

    /**
     * Final, so it keeps the view handed to the constructor for the binding's life.
     */
    public final ImageView imageView;

    public AbstractAvatarBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

}
