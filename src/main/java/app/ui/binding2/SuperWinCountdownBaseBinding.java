/*
 * Abstract base for a binding with one TextView that declares a RoomSuperWinCountdownView setter
 * for subclasses and passes zero observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

public abstract class SuperWinCountdownBaseBinding extends ViewDataBinding {

    public final TextView textView;


    public SuperWinCountdownBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * Implementations receive the countdown view from their own setVariable routing.
     */
    public abstract void setCountdownView(RoomSuperWinCountdownView countdownView);
}
