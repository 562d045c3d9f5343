package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base that holds a plain View; it registers no observed fields.
 */
public abstract class AbstractViewBinding extends iN_2 {
    public final View rootView;

    public AbstractViewBinding(Object bindingComponent, View root, View rootView2) {
        // 0 observed local fields.
        super(root, 0, bindingComponent);
        this.rootView = rootView2;
    }
}
