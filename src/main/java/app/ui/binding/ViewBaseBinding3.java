/*
 * Abstract binding base with no view fields; its constructor reorders root, count and component
 * for ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding3 extends ViewDataBinding {

    public ViewBaseBinding3(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
