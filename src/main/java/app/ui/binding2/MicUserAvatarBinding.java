/*
 * Binds a LiveMicUserInfo and a LiveMicUserAdapter to a mic seat's avatar view. The user's seat
 * fields go to SeatViewBinder.bindAvatarSeat, and a click handler wrapping the adapter and the
 * user goes to ViewBindingAdapter.setOnClick. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and reruns only
 * the parts whose masks they hit. The user is observed in slot 0, so changes to its fields mark
 * bits without the object being replaced. The position variable is accepted but ignored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.avatar.SeatViewBinder;
import app.live.binders.LiveMicUserAdapter;
import app.live.binders.MicUserClickListener;
import app.binding.ViewBindingAdapter;
import app.binding.ViewClickHandler;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;
import app.live.model2.SeatUserInfo;

public final class MicUserAvatarBinding extends MicAvatarBinding {

    /**
     * Maps the single bound view from root and clears its binding tag once it has been found. It
     * then stores this binding on root under R.id.dataBinding so it can be looked up from the
     * view, and calls invalidateAll so the first pass runs every branch.
     */
    public MicUserAvatarBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (AvatarImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.avatarView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-invalidation bit. It lies in all three masks used by
            // executeBindings (0x3fd, 0x205 and 0x3f9), so one invalidation rebinds both the seat
            // and the click handler. The assignment replaces any bits already set rather than
            // adding to them.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means any bit is set: from a setter, a field change or an invalidation, until
        // executeBindings clears the flags.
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
        // The sender is not observed, so only bit 0x4 is set. That bit lies in the click mask
        // 0x205 but not in the seat mask 0x3f9, so a new sender rebuilds the click handler without
        // rebinding the avatar.
        this.mSender = sender;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setMicUser(LiveMicUserInfo micUser) {
        // Registers the user in observed slot 0, replacing any earlier registration, so its later
        // field changes arrive through onFieldChange with localFieldId 0. Bit 0x1 is in every
        // mask, so a new user rebinds both the seat and the click handler.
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
        // Only slot 0 is registered. Any other slot reports false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMicUser((LiveMicUserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMicUser(LiveMicUserInfo micUser, int fieldId) {
        // Turns a field id into a dirty bit. Id 0, which stands for the whole object, maps to 0x1,
        // and fields 16, 5, 14, 27, 17 and 32 map to 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100.
        // Returning true asks for a rebind, while unknown ids return false and change nothing.
        // Every field bit falls inside 0x3f9 but outside 0x205, so a field change rebinds only the
        // seat. For example, field 27 sets 0x40, and 0x40 & 0x205 is 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMicUserInfo micUser = mMicUser;
        LiveMicUserAdapter sender = mSender;
        ViewClickHandler clickHandler = null;
        int micUserMicId = 0;
        String micUserMicStatus = null;
        SeatUserInfo micUserMicSeatUserInfo = null;
        int micUserDisplayLevel = 0;
        String micUserRole = null;
        String micUserUType = null;
        // The getters are read only when a seat-related bit (mask 0x3f9) is set and the user is
        // present. With a null user the locals keep 0 and null, and bindAvatarSeat receives those
        // defaults.
        if ((dirtyFlags & 0x3fdL) != 0 && (dirtyFlags & 0x3f9L) != 0 && micUser != null) {
            micUserMicId = micUser.getMicId();
            micUserRole = micUser.getRole();
            micUserDisplayLevel = micUser.getDisplayLevel();
            micUserMicStatus = micUser.getMicStatus();
            micUserMicSeatUserInfo = micUser.getMicSeatUserInfo();
            micUserUType = micUser.getUType();
        }
        // 0x205 combines full invalidation, the sender bit 0x4 and the user bit 0x1, which are the
        // inputs the click handler depends on.
        long senderFlags = dirtyFlags & 0x205L;
        // A new handler pairs the current sender with the current user, possibly null. With a null
        // sender, clickHandler stays null and that null is what setOnClick receives.
        if (senderFlags != 0 && sender != null) {
            MicUserClickListener clickListener = new MicUserClickListener(sender, micUser);
            clickHandler = new ViewClickHandler(clickListener);
        }
        if (senderFlags != 0) {
            ViewBindingAdapter.setOnClick(this.avatarView, clickHandler);
        }
        // For example, a change to field 14 sets 0x20; 0x20 & 0x3f9 is nonzero, so the avatar is
        // rebound while the click handler is left as it was.
        if ((dirtyFlags & 0x3f9L) != 0) {
            SeatViewBinder.bindAvatarSeat(this.avatarView, micUserMicId, micUserMicSeatUserInfo, micUserMicStatus, micUserRole, micUserDisplayLevel, micUserUType);
        }
    }

    // one bit per variable or observed field; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
