/*
 * Abstract data-binding base exposing one final View from its subclass, with zero observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BaseViewOnlyBinding extends androidx.databinding.ViewDataBinding {
    public final View view;

    public BaseViewOnlyBinding(Object bindingComponent, View root, View view){
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
