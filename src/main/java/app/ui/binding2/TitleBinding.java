package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Holds a single title view with no observed fields.
 */
public abstract class TitleBinding extends iN_2 {
    public TitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
    }

    public final TextView titleView;

}
