package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

/**
 * Base for a text binding that accepts a countdown view. It has no observed slots.
 */
public abstract class CountdownTextBindingBase extends iN_2 {
    public final TextView targetView;

    public CountdownTextBindingBase(Object bindingComponent, View root, TextView targetView) {
        super(root, 0, bindingComponent);
        this.targetView = targetView;
    }

    public abstract void setCountdownView(RoomSuperWinCountdownView countdownView);
}
