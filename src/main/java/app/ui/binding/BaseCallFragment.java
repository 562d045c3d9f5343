package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a layout binding with no variables: a frame container and one plain view, both found
 * by id.
 */
public abstract class BaseCallFragment extends ViewDataBinding {
    public final FrameLayout container;
    public final View view;

    public BaseCallFragment(Object bindingComponent, View root, FrameLayout container, View view) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.view = view;
    }
}
