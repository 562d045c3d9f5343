package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a single title text view with no observed fields.
 */
public abstract class TitleTextBinding9 extends androidx.databinding.iN_2 {
    public final TextView titleView;

    public TitleTextBinding9(Object objectBinder, View view, TextView titleView) {
        super(view, 0, objectBinder);
        this.titleView = titleView;
    }
}
