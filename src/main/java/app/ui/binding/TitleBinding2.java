/*
 * Holds the single title TextView of a layout for subclasses, with no variables and no observable
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public TitleBinding2(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
