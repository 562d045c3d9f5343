/*
 * Base binding that holds one plain view and leaves bindEmpty to subclasses; it declares no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRowBinding extends ViewDataBinding {

    public abstract void bindEmpty ();
    public final View boundView;

    public EmptyRowBinding(Object bindingComponent, View root, View vw) {

        super(bindingComponent, root, 0);

        this.boundView = vw;
    }
}
