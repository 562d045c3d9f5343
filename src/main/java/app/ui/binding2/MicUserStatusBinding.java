/*
 * Binds a mic user's income info to a TextView through SeatViewBinder.bindCurrencyIcon, and sets a
 * click handler built from a LiveMicUserAdapter room state and the user. The user is observed in
 * slot 0, while the room state is only stored. executeBindings splits the dirty bits into an icon
 * mask 0x19 and a click mask 0x15, so each change reruns only the part it affects. The count
 * variable is accepted but ignored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.avatar.SeatViewBinder;
import app.live.binders.LiveMicUserAdapter;
import app.live.binders.MicUserClickHandler;
import app.binding.ViewBindingAdapter;
import app.binding.ViewClickHandler;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;
import app.live.model2.IncomeInfo2;

public final class MicUserStatusBinding extends MicUserInfoBindingBase {

    /**
     * Maps the one bound view and clears its binding tag after it has been found. It then stores
     * this binding on root under R.id.dataBinding so it can be retrieved from the view, and
     * invalidates so the first pass sets both the icon and the click handler.
     */
    public MicUserStatusBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.targetView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit. It lies in both 0x19 and 0x15, so one
            // invalidation refreshes the icon and the click handler. Earlier bits are replaced.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, until executeBindings clears the flags.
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
            setCount((Integer) variable);
        }
        else if (1 == variableId) {
            setRoomState((LiveMicUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRoomState(LiveMicUserAdapter roomState) {
        this.mRoomState = roomState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setMicUser(LiveMicUserInfo micUser) {
        // Registers the user in slot 0, replacing any previous registration. Bit 0x1 is in both
        // masks, so a new user refreshes both the icon and the click handler.
        updateRegistration(0, micUser);
        this.mMicUser = micUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other slots report false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMicUser((LiveMicUserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMicUser(LiveMicUserInfo micUser, int fieldId) {
        // Field id 0, for the whole object, maps to 0x1, and field 15 maps to 0x8. For example, a
        // field 15 change sets 0x8, which hits 0x19 but not 0x15, so only the currency icon is
        // redone. Other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so updates arriving during the pass set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMicUserInfo micUser = mMicUser;
        LiveMicUserAdapter roomState = mRoomState;
        ViewClickHandler viewClickHandler = null;
        // Income info is read only when a bit in 0x19 (invalidation, field 15 or the user) is set
        // and the user is non-null; otherwise it stays null, and bindCurrencyIcon receives null.
        IncomeInfo2 micUserMicIncomeInfo = (dirtyFlags & 0x1dL) != 0 && (dirtyFlags & 0x19L) != 0 && micUser != null ? micUser.getMicIncomeInfo() : null;
        // 0x15 is 0x10 | 0x4 | 0x1: invalidation, the room state and the user, which are the
        // inputs the click handler is built from.
        long roomStateFlags = dirtyFlags & 0x15L;
        // With a null room state, viewClickHandler stays null, and that null is passed to
        // setOnClick when the mask matches.
        if (roomStateFlags != 0 && roomState != null) {
            MicUserClickHandler clickHandler = new MicUserClickHandler(roomState, micUser);
            viewClickHandler = new ViewClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            SeatViewBinder.bindCurrencyIcon(this.targetView, micUserMicIncomeInfo);
        }
        if (roomStateFlags != 0) {
            ViewBindingAdapter.setOnClick(this.targetView, viewClickHandler);
        }
    }

    // one bit per variable or observed field; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
