package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base that holds the single ImageView; it registers no observed fields.
 */
public abstract class AbstractImageBinding6 extends iN_2 {
    public final ImageView imageView;

    public AbstractImageBinding6(Object bindingComponent, View root, ImageView imageView2) {
        // 0 observed local fields.
        super(root, 0, bindingComponent);
        this.imageView = imageView2;
    }
}
