/*
 * Base that stores one view as target and registers no observed fields with the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewPairBinding extends ViewDataBinding {
    public final View target;

    public BaseViewPairBinding(Object component, View container, View target) {
        super(component, container, 0);
        this.target = target;
    }
}
