package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single image view.
 */
public abstract class LogoImageBinding extends ViewDataBinding {

    public final ImageView logoView;

    public LogoImageBinding(Object bindingComponent, View root, 
                               ImageView logoView) {
        // Zero observed local fields; this layout has no observables to watch.
        super(bindingComponent, root, 0);
        this.logoView = logoView;
    }
}
