package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract holder for one title TextView. Zero observed locals are passed to the base.
 */
public abstract class TitleTextBinding13 extends androidx.databinding.iN_2 {

    public final TextView titleView;

    public TitleTextBinding13(Object auditScene, View view, TextView titleView) {
        // No observable locals are tracked, so the count is 0.
        super(view, 0, auditScene);
        this.titleView = titleView;
    }
}
