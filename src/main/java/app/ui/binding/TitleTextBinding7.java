package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class TitleTextBinding7 extends ViewDataBinding {

    public final TextView titleView;

    public TitleTextBinding7(Object bindingComponent, View root, 
                                TextView titleView) {
        // Zero observed local fields; this layout has no observables to watch.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
