package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base holding one ImageView. It passes 0 as the count to the superclass.
 */
public abstract class BaseImageBinding extends androidx.databinding.iN_2 {

    public final ImageView imageView;

    public BaseImageBinding(Object _bindingComponent, View _root,
        ImageView imageView
    ) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
    }

}
