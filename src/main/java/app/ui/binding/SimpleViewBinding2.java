package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base with no fields of its own; passes the local field count through.
 */
public abstract  class SimpleViewBinding2 extends iN_2 {
    public SimpleViewBinding2(View root, int localFieldCount, Object component
    ) {
        super(root, localFieldCount, component);
    }
}
