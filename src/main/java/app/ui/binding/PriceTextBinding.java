package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class PriceTextBinding extends ViewDataBinding {

    public final TextView priceView;

    public PriceTextBinding(Object bindingComponent, View root, 
                              TextView priceView) {
        // Zero observed local fields; this layout has no observables to watch.
        super(bindingComponent, root, 0);
        this.priceView = priceView;
    }
}
