/*
 * Passes the Object as binding component, the view as root and the int as local field count.
 */
package app.ui.binding;

import android.view.View;

public abstract class GenericBindingBase extends androidx.databinding.ViewDataBinding {

    public GenericBindingBase(View parent, int componentCount, Object initialFlags) {
        super(initialFlags, parent, componentCount);
    }
}
