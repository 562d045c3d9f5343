/*
 * Abstract binding base that exposes a single view as target. It passes a local field count of 0,
 * so it observes no nested bindings or observables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTargetBinding extends ViewDataBinding {

    public final View target;

    public AbstractTargetBinding(Object bindingComponent, View root, View target) {
        super(bindingComponent, root, 0);
        this.target = target;
    }

}
