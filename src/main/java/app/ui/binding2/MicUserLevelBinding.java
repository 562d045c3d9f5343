/*
 * Binds a LiveMicUserInfo to a seat name text view by passing its seat info, role and mic id to
 * SeatViewBinder.bindNameText. The user is observed in slot 0. A new user, or a change to its
 * fields 14, 27 or 16, sets bits in mDirtyFlags that executeBindings checks against 0x79. The
 * sender and position variables are accepted by setVariable, but their setters do nothing, so they
 * never cause a rebind.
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
import app.live.model2.SeatUserInfo;

public final class MicUserLevelBinding extends MicNameBinding {

    /**
     * Maps the one bound view and clears its binding tag after it has been found. It then stores
     * this binding on root under R.id.dataBinding so it can be retrieved from the view, and
     * invalidates so the first pass binds the name.
     */
    public MicUserLevelBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit and lies inside 0x79, so the pass it triggers
            // always calls bindNameText. It overwrites any bits already set.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from a user change, a watched field change or an invalidation, until
        // executeBindings resets the flags.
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
        // Registers the user in slot 0 so its field changes come back through onFieldChange. The
        // previous registration is replaced, so a user that was swapped out no longer marks this
        // binding dirty.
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
        // Only slot 0 is observed; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMicUser((LiveMicUserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMicUser(LiveMicUserInfo micUser, int fieldId) {
        // Maps field ids to bits: 0, for the whole object, to 0x1; 14 to 0x8; 27 to 0x10; and 16
        // to 0x20. Each of these bits is inside 0x79, so every recognised change rebinds the name.
        // For example, field 16 sets 0x20, and 0x20 & 0x79 is 0x20. Any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a change arriving mid-pass
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int micUserMicId = 0;
        String micUserRole = null;
        LiveMicUserInfo micUser = mMicUser;
        SeatUserInfo micUserMicSeatUserInfo = null;
        // 0x79 is 0x40 | 0x20 | 0x10 | 0x8 | 0x1: full invalidation, the three watched fields and
        // the user itself. With a null user, bindNameText gets null seat info, a null role and mic
        // id 0.
        if ((dirtyFlags & 0x79L) != 0) {
            if (micUser != null) {
                micUserMicSeatUserInfo = micUser.getMicSeatUserInfo();
                micUserMicId = micUser.getMicId();
                micUserRole = micUser.getRole();
            }
        }
        // This is the same mask as the read above, so the text is rebound exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x79L) != 0) {
            SeatViewBinder.bindNameText(this.nameText, micUserMicSeatUserInfo, micUserRole, micUserMicId);
        }
    }

    // one bit per variable or observed field; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
