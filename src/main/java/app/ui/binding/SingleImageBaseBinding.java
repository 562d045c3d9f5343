package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose binding keeps its views itself.
 */
public abstract class SingleImageBaseBinding extends ViewDataBinding {
    public SingleImageBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
