/*
 * Abstract binding that exposes one TextView as titleView and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding9 extends androidx.databinding.ViewDataBinding {
    public final TextView titleView;

    public TitleTextBinding9(Object objectBinder, View view, TextView titleView) {
        super(objectBinder, view, 0);
        this.titleView = titleView;
    }
}
