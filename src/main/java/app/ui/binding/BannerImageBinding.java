package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single image view.
 */
public abstract class BannerImageBinding extends ViewDataBinding {

    public final ImageView bannerView;

    public BannerImageBinding(Object bindingComponent, View root, 
                               ImageView bannerView) {
        // Zero observed local fields; this layout has no observables to watch.
        super(bindingComponent, root, 0);
        this.bannerView = bannerView;
    }
}
