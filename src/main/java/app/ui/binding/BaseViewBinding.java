/*
 * Base that stores no views and forwards a caller-chosen local field count, taking its arguments
 * in a different order from the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(View container, int fieldCount, Object component) {
        super(component, container, fieldCount);
    }
}
