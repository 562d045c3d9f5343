package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base holding one cover image view.
 */
public abstract class CoverImageBindingBase extends androidx.databinding.iN_2 {

    public CoverImageBindingBase(Object component, View rootView, ImageView imageView) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.imageView = imageView;    }
    public final ImageView imageView;
}
