package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

import app.live.dialogs.SuperWinDialogFragment;
import lat.RoomTimerViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Countdown binding that accepts variables 4 and 34 but binds nothing from them.
 */
public final class CountdownItemBinding extends CountdownBinding {
    public long dirtyFlags;

    public CountdownItemBinding(Object obj, View view, RoomSuperWinCountdownView roomSuperWinCountdownView) {
        super(obj, view, roomSuperWinCountdownView);
    }

    public CountdownItemBinding(View view, DataBindingComponent component) {
        // RoomSuperWinCountdownView is a custom view, so the same cast rule applies as for the
        // progress bar case.
        this(component, view, (RoomSuperWinCountdownView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind; b2 only clears it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Both variables are accepted but not kept, the layout binds nothing from them
    @Override
    public final boolean setVariable(int id, Object value) {
        // Id 4 must carry a SuperWinDialogFragment and id 34 a RoomTimerViewModel, or the cast
        // throws.
        if (4 == id) {
            SuperWinDialogFragment countdownData = (SuperWinDialogFragment) value;
        } else if (34 != id) {
            // Any other id is reported unhandled.
            return false;
        } else {
            RoomTimerViewModel countdownState = (RoomTimerViewModel) value;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // Observes nothing, so no change ever dirties it.
        return false;
    }

    /**
     * Left empty, matching iD, which keeps neither value.
     */
    @Override
    public final void onChangeCountdownData(SuperWinDialogFragment countdownData) {
    }

    @Override
    public final void onChangeCountdownState(RoomTimerViewModel countdownState) {
    }
}
