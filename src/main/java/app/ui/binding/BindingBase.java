package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base with no fields of its own; passes the local field count straight through.
 */
public abstract  class BindingBase extends iN_2 {
    public BindingBase(View root, int localFieldCount, Object component
    ) {
        super(root, localFieldCount, component);
    }
}
