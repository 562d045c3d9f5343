/*
 * Base type for a header container binding, holding the root LinearLayout and the included
 * SimpleBinding header, with one observable slot given to ViewDataBinding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MomentHeaderContainerBase extends ViewDataBinding {
    public final LinearLayout container;
    public final SimpleBinding headerBinding;

    public MomentHeaderContainerBase(Object bindingComponent, View root,
        LinearLayout container, SimpleBinding headerBinding) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.headerBinding = headerBinding;
    }
}
