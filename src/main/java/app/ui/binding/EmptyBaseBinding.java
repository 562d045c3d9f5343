/*
 * Abstract base that only forwards its arguments to ViewDataBinding, reordered as component, root
 * and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty binding shell.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(View root, int localFieldId, Object component) {
        super(component, root, localFieldId);
    }
}
