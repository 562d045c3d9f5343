/*
 * Abstract binding for a layout bound to one TextView, kept as targetView, with no observed-field
 * slots. It requires subclasses to accept a RoomSuperWinCountdownView through setCountdownView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

public abstract class CountdownTextSlotBase extends ViewDataBinding {
    public final TextView targetView;

    public CountdownTextSlotBase(Object bindingComponent, View root, TextView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }

    public abstract void setCountdownView(RoomSuperWinCountdownView countdownView);
}
