package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single image view.
 */
public abstract class IconImageBinding2 extends ViewDataBinding {

    public final ImageView iconView;

    public IconImageBinding2(Object bindingComponent, View root, 
                                ImageView iconView) {
        // Zero observed local fields; the single image view is not observed for changes.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
