/*
 * Abstract data binding that holds one title TextView and tells the superclass it has zero
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BagTitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public BagTitleBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
    }
}
