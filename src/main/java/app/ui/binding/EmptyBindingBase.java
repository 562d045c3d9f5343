/*
 * Abstract base with no members of its own; it passes the component, root and local field count
 * through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Minimal binding shell.
 */
public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(View root, int localFieldId, Object component) {
        super(component, root, localFieldId);
    }
}
