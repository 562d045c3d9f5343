package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single plain view.
 */
public abstract class SeparatorViewBinding extends ViewDataBinding {

    public final View separatorView;

    public SeparatorViewBinding(Object bindingComponent, View root, 
                                   View separatorView) {
        // Zero observed local fields; the single view is not observed for changes.
        super(bindingComponent, root, 0);
        this.separatorView = separatorView;
    }
}
