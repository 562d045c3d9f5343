/*
 * Abstract binding base without view fields that passes root, count and component on to
 * ViewDataBinding in its order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagBaseBinding extends ViewDataBinding {

    public TagBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
