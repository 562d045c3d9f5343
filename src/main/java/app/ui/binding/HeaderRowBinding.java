/*
 * Base binding exposing one text view as labelView, with zero observable local fields passed to
 * the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {

    public final TextView labelView;

    public HeaderRowBinding(Object bindingComponent, View root, TextView txv) {

        super(bindingComponent, root, 0);
        this.labelView = txv;
    }
}
