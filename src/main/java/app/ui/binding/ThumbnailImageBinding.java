package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single image view.
 */
public abstract class ThumbnailImageBinding extends ViewDataBinding {

    public final ImageView thumbnailView;

    public ThumbnailImageBinding(Object bindingComponent, View root, 
                                    ImageView thumbnailView) {
        // Zero observed local fields; the single image view is not observed for changes.
        super(bindingComponent, root, 0);
        this.thumbnailView = thumbnailView;
    }
}
