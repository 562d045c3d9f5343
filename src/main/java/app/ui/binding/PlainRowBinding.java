/*
 * Base binding holding a single view reference, built with zero observable local fields in the
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainRowBinding extends ViewDataBinding {
    public final View boundView;

    public PlainRowBinding(Object bindingComponent, View root, View vw) {

        super(bindingComponent, root, 0);
        this.boundView = vw;
    }
}
