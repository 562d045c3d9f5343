/*
 * Shows the String value of a CountLiveObservable, taken from the bound JobViewModel's
 * counterLiveData, in the title TextView. setStatus stores the model and sets bit 0x4, a change in
 * the observed LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags, reads the LiveData again, registers it in slot 0
 * (the one slot BaseCardBinding reserves) and writes its value to the TextView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.livedata.CountLiveObservable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding2 extends BaseCardBinding {

    public TitleTextBinding2(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view , textView);

    }

    public TitleTextBinding2(View view, DataBindingComponent component) {
        // Element 0 of the one mapped slot is cast to TextView, so another view type throws
        // ClassCastException.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // The -1 is replaced by invalidateAll's 8 before any pass, so the first pass runs the
        // 0xd-masked work.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which falls inside the 0xd mask, so a full invalidate reads the status
            // text again.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Id 4 is only cast to PkInviteFragment, while id 34 goes through setStatus so that
            // flags and notification are updated; other ids return false.
            pk.peldetra.PkInviteFragment user = (pk.peldetra.PkInviteFragment) variable;
        } else if (34 == variableId) {
            setStatus((lat.JobViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        switch (localFieldId) {
            // Slot 0 is where executeBindings registers counterLiveData, so a change in it arrives
            // as localFieldId 0.
            case 0 :
                return onChangeStatusCancelEvents((CountLiveObservable) object, number);
        }
        return false;
    }
    private boolean onChangeStatusCancelEvents(CountLiveObservable cancelEvents, int number) {
        // Only a change reported with id 0 sets bit 0x1 and returns true, and that true is what
        // makes ViewDataBinding schedule a rebind.
        if (number == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        // The copy and clear happen together under the lock, so a change arriving mid-pass leaves
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        lat.JobViewModel status = this.status;
        java.lang.String statusCancelEventsText = null;
        // 0xd is 0x8 | 0x4 | 0x1, covering invalidate, setStatus and a LiveData change; after
        // setStatus alone the copy is 0x4, and 0x4 & 0xd = 4, so the block runs.
        if ((dirtyFlagsCopy & 0xdL) != 0) {

                // read status.cancelEvents
                CountLiveObservable statusCancelEvents = (status != null) ? status.counterLiveData : null;
            // Registering on every pass follows the current model's LiveData, and a null status
            // passes null, which ends observation of the previous one in slot 0.
            updateLiveDataRegistration(0, statusCancelEvents);


                    // With no status or no LiveData, the text stays null and null is what gets
                    // passed to setText.
                    if (statusCancelEvents != null) {
                        statusCancelEventsText = statusCancelEvents.getValue();
                    }
        }

        if ((dirtyFlagsCopy & 0xdL) != 0) {

            // The mask matches the read above, so the TextView is written only on passes that
            // computed the text.
            TextViewBindingAdapter.setText(this.titleView, statusCancelEventsText);
        }
    }

    @Override
    public final void setUser(@Nullable pk.peldetra.PkInviteFragment user) {}



    @Override
    public final void setStatus(@Nullable lat.JobViewModel status) {
        // The field is assigned before the flag is set, so the pass triggered by the flag sees the
        // new model.
        this.status = status;
        synchronized(this) {
            // Bit 0x4 marks a new status and lies inside the 0xd mask used by executeBindings.
            dirtyFlags |= 0x4;
        }
        // Property id 34 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0;
}
