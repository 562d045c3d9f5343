package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Passes the observed-slot count through unchanged. The count must match the slot ids that
 * subclasses register.
 */
public abstract class BindingBaseWithIndex extends iN_2 {
    public BindingBaseWithIndex(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
