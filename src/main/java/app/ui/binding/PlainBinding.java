package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base that only forwards its arguments; it adds no views.
 */
public abstract class PlainBinding extends iN_2 {

    public PlainBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
