package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base holding one preview image view.
 */
public abstract class PreviewImageBindingBase extends androidx.databinding.iN_2 {

    public PreviewImageBindingBase(Object component, View rootView, ImageView imageView) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.imageView = imageView;    }
    public final ImageView imageView;
}
