/*
 * Abstract base that keeps the view passed by ViewSlotBinding as the public final rootView and
 * reserves no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single view.
 */
public abstract class ViewSlotBindingBase extends ViewDataBinding {
    public final View rootView;

    public ViewSlotBindingBase(Object bindingComponent, View root, View rootView
    ) {
        super(bindingComponent, root, 0
        );
        this.rootView = rootView;
    }
}
