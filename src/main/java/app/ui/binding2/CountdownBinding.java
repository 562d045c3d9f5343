/*
 * Abstract binding base that holds one countdown view and tracks no observable fields. Subclasses
 * must accept two values through onChangeCountdownData and onChangeCountdownState.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

import androidx.databinding.ViewDataBinding;

import app.live.dialogs.SuperWinDialogFragment;
import lat.RoomTimerViewModel;

public abstract class CountdownBinding extends ViewDataBinding {

    public final RoomSuperWinCountdownView countdownView;

    public CountdownBinding(Object obj, View view, RoomSuperWinCountdownView roomSuperWinCountdownView) {
        // The 0 tells ViewDataBinding to reserve no observable field slots.
        super(obj, view, 0);
        this.countdownView = roomSuperWinCountdownView;
    }

    public abstract void onChangeCountdownData(SuperWinDialogFragment countdownData);

    public abstract void onChangeCountdownState(RoomTimerViewModel countdownState);
}
