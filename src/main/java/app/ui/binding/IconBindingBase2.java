package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base holding one icon image view.
 */
public abstract class IconBindingBase2 extends androidx.databinding.iN_2 {

    public IconBindingBase2(Object component, View rootView, ImageView imageView) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.imageView = imageView;    }
    public final ImageView imageView;
}
