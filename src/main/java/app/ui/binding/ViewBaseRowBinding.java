/*
 * Base binding holding one plain view as boundView, with zero observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseRowBinding extends ViewDataBinding {

    public final View boundView;


    public ViewBaseRowBinding(Object binding, View root, View vw) {
        super(binding, root, 0);

        this.boundView = vw;
    }
}
