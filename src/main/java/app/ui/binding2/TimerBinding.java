/*
 * Abstract binding holding a Chronometer, a bottom LinearLayout and a nested ImageViewBinding3 for
 * the status image, all as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TimerBinding extends ViewDataBinding {
    public TimerBinding(Object bindingComponent, View root, Chronometer timerView, ImageViewBinding3 statusView,
                           LinearLayout bottomBar
            ) {
        // Reserves one local-field observer slot, so id 0 is the only valid local field id.
        super(bindingComponent, root, 1);
        this.timerView = timerView;
        this.statusView = statusView;
        this.bottomBar = bottomBar;
    }

    public final Chronometer timerView;

    public final ImageViewBinding3 statusView;

    public final LinearLayout bottomBar;

}
