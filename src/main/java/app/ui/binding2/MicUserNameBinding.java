/*
 * Binds a LiveMicUserInfo's role and mic status to a text view through
 * SeatViewBinder.setOwnerTagVisibility. The user is observed in slot 0. A new user, or a change to
 * its fields 27 or 17, sets bits that executeBindings tests against 0x39. The sender and position
 * variables are accepted by setVariable but do nothing, so they never trigger a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.avatar.SeatViewBinder;
import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public final class MicUserNameBinding extends MicTextBinding {

    /**
     * Maps the one bound view and clears its binding tag once it has been located. It then stores
     * this binding on root under R.id.dataBinding so it can be retrieved from the view, and
     * invalidates so the first pass sets the tag visibility.
     */
    public MicUserNameBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.micText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidation bit and lies inside 0x39, so the following pass always
            // calls setOwnerTagVisibility. Earlier bits are overwritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while any bit is set, until executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setMicUser((LiveMicUserInfo) variable);
        }
        else if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setSender((LiveMicUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSender(LiveMicUserAdapter sender) {
    }

    @Override
    public final void setMicUser(LiveMicUserInfo micUser) {
        // Registering the user in slot 0 replaces any earlier registration, so only the current
        // user's field changes reach onFieldChange.
        updateRegistration(0, micUser);
        this.mMicUser = micUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; other slots return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMicUser((LiveMicUserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMicUser(LiveMicUserInfo micUser, int fieldId) {
        // Maps field ids to bits: 0, for the whole object, to 0x1; 27 to 0x8; and 17 to 0x10. For
        // example, field 17 sets 0x10, and 0x10 & 0x39 is nonzero, so the text is rebound. Other
        // ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under one lock, so changes arriving during the pass set
        // new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMicUserInfo micUser = mMicUser;
        String micUserRole = null;
        String micUserMicStatus = null;
        // 0x39 is 0x20 | 0x10 | 0x8 | 0x1: invalidation, the two watched fields and the user. If
        // the user is null, setOwnerTagVisibility receives a null role and a null status.
        if ((dirtyFlags & 0x39L) != 0) {
            if (micUser != null) {
                micUserRole = micUser.getRole();
                micUserMicStatus = micUser.getMicStatus();
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            SeatViewBinder.setOwnerTagVisibility(this.micText, micUserRole, micUserMicStatus);
        }
    }

    // one bit per variable or observed field; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
