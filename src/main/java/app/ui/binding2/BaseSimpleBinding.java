/*
 * Abstract data-binding base with no view fields that reorders its arguments into the
 * ViewDataBinding constructor's order.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BaseSimpleBinding extends androidx.databinding.ViewDataBinding {
    public BaseSimpleBinding(View root, int localFieldCount, Object bindingComponent){
        super(bindingComponent, root, localFieldCount);
    }
}
