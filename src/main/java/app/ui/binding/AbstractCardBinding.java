/*
 * Abstract ViewDataBinding base that holds no views. Its constructor reorders root, local field
 * count and component into the order the superclass expects.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public AbstractCardBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
