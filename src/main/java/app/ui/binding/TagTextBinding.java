package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class TagTextBinding extends ViewDataBinding {

    public final TextView tagView;

    public TagTextBinding(Object bindingComponent, View root, 
                             TextView tagView) {
        // Zero observed local fields; the single text view is not observed.
        super(bindingComponent, root, 0);
        this.tagView = tagView;
    }
}
