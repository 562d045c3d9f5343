/*
 * Binds one microphone seat item: an avatar, a speaking animation, an owner tag text and two
 * included bindings are driven by three inputs, the mic user, a level and a seat adapter. Each
 * setter stores its input in a base-class field, sets a dirty bit and requests a rebind. The mic
 * user is also registered as observable local field 0, so its property changes set finer bits
 * through onChangeMicUser. executeBindings takes and clears the mask, reads only the user getters
 * the set bits need, calls each view binder or include setter whose mask overlaps, and then runs
 * the includes' own bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.avatar.SeatViewBinder;
import app.binding.BindingAdapters;
import app.binding.ViewClickHandler;
import app.live.binders.LiveMicUserAdapter;
import app.live.binders.MicUserClickListener;
import app.live.model2.SeatUserInfo;
import app.ui.binding.BagBaseBinding;

import io.agora.rtc2.IRtcEngineEventHandler;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;
import androidx.databinding.DataBindingComponent;

public final class GameMicSeatBinding extends BagBaseBinding {

    /**
     * Sized 6 for the six mapped slots; the include entries are set on the root, index 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public long mDirtyFlags;

    static {
        // Each include tag is rebuilt by moving its last two characters to the front.
        String[] tags = new String[2];
        // Each split index is the string's length minus two, 45 - 2 here and 44 - 2 below, so the
        // two substrings together cover the whole string.
        String firstHead = "tract_include_item_game_mic_seat_1748459777ex".substring(0, 43);
        tags[0] = "tract_include_item_game_mic_seat_1748459777ex".substring(43, 45).concat(firstHead);
        String secondHead = "tract_include_item_game_mic_seat_330944844ex".substring(0, 42);
        tags[1] = "tract_include_item_game_mic_seat_330944844ex".substring(42, 44).concat(secondHead);
        // Slots 4 and 5 receive the two includes, matching the casts to MicUserBinding and
        // MicAnimBinding in the private constructor.
        INCLUDES.setIncludes(0, tags, new int[]{4, 5}, new int[]{R.layout.ohe, R.layout.ohf});
    }

    public GameMicSeatBinding(Object bindingComponent, View root, ConstraintLayout layout, AvatarImageView avatarView, MicUserBinding infoBinding, LottieAnimationView volumeView,
            MicAnimBinding iconBinding, TextView nameView) {
        super(bindingComponent, root, layout, avatarView, infoBinding, volumeView, iconBinding, nameView);
    }

    public GameMicSeatBinding(View view, DataBindingComponent component) {
        // No id table is passed here, unlike cases that pass viewsWithIds. Only tagged
        // views fill the 6 slots.
        // Slots 0 to 5 are read once each. Includes sit at 4 and 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, GameMicSeatBinding.INCLUDES, null));
    }

    private GameMicSeatBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 0 is the layout, 1 the animation view, 2 the avatar and 3 the text view. The casts
        // below show where the base stores them: stateView is the avatar, iconBinding the
        // animation view, nameBinding the MicUserBinding include, infoBinding the MicAnimBinding
        // include and titleView the text.
        this(component, view, (ConstraintLayout) views[0], (AvatarImageView) views[2], (MicUserBinding) views[4], (LottieAnimationView) views[1], (MicAnimBinding) views[5], (TextView) views[3]);
        // Set to all ones here; the invalidateAll at the end of the constructor replaces it with
        // 0x2000.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) this.avatarLayout).setTag(null);
        ((AvatarImageView) this.stateView).setTag(null);
        ViewDataBinding micUserInclude = (MicUserBinding) this.nameBinding;
        // Each include that is present is registered as contained, so its rebind requests are
        // routed through this binding.
        if (micUserInclude != null) {
            setContainedBinding(micUserInclude);
        }
        ((LottieAnimationView) this.iconBinding).setTag(null);
        ViewDataBinding micTextInclude = (MicAnimBinding) this.infoBinding;
        if (micTextInclude != null) {
            setContainedBinding(micTextInclude);
        }
        ((TextView) this.titleView).setTag(null);
        // Tagging the root lets a later lookup on the view find this instance.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2000 is the full-refresh bit; every mask tested in executeBindings contains
                // it, so every view and include setter is rebound.
                mDirtyFlags = 0x2000L;
        }
        ((MicUserBinding) this.nameBinding).invalidateAll();
        ((MicAnimBinding) this.infoBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((MicUserBinding) this.nameBinding).hasPendingBindings()) {
            return true;
        }
        if (((MicAnimBinding) this.infoBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 carries the mic user. updateRegistration(0, ...) watches it as local field 0 and
        // drops any earlier object in that slot, so its property changes arrive at onFieldChange
        // case 0. Ids 22 and 1 go to setLevel and setSeat, and any other id returns false.
        if (10 == variableId) {
            LiveMicUserInfo micUser = (LiveMicUserInfo) variable;
            updateRegistration(0, micUser);
            this.extraBinding = micUser;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (22 == variableId) {
            setLevel((Integer) variable);
        }
        else if (1 == variableId) {
            setSeat((LiveMicUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setLevel(Integer level) {
        this.tagBinding = level;
        synchronized(this) {
            // 0x8 marks the level; executeBindings sends it to both includes through setPosition.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    public final void setSeat(LiveMicUserAdapter seat) {
        this.contentBinding = seat;
        synchronized(this) {
            // 0x10 marks the seat; it drives the click handler and both includes' setSender.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mic user and goes to onChangeMicUser; fields 1 and 2 set 0x2 and
        // 0x4, and only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeMicUser(fieldId);
            case 1 :
                return onChangeInfoBinding(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        // Both includes get the same owner, so any lifecycle-aware data they observe follows this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
            ((MicUserBinding) this.nameBinding).setLifecycleOwner(lifecycleOwner);
            ((MicAnimBinding) this.infoBinding).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits 0x20 to 0x1000 let executeBindings refresh only the views that read the changed
     * property; an unknown id returns false and leaves the mask as it is.
     */
    public final boolean onChangeMicUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfoBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // extraBinding, tagBinding and contentBinding hold the mic user, level and seat stored by
        // the setters.
        LiveMicUserInfo micUser = (LiveMicUserInfo) this.extraBinding;
        Integer level = (Integer) this.tagBinding;
        LiveMicUserAdapter seat = (LiveMicUserAdapter) this.contentBinding;
        int micId = 0;
        ViewClickHandler clickHandler = null;
        int displayLevel;
        IRtcEngineEventHandler.AudioVolumeInfo volumeInfo;
        String soundStatus;
        String role;
        SeatUserInfo seatUserInfo;
        String uType;
        String micStatus;
        // If no user, level, seat or refresh bit is set, every user-derived value stays null or 0.
        // For example, a change to property 30 sets 0x20, which is inside 0x20e9 and 0x3fe9 but
        // not 0x3f41, so volume info, sound status and mic status are read and only the speaking
        // animation rebinds.
        if ((dirtyFlags & 0x3ff9L) != 0L) {
            if ((dirtyFlags & 0x20e9L) != 0L && micUser != null) {
                volumeInfo = micUser.getVolumeInfo();
                soundStatus = micUser.getSoundStatus();
            } else {
                volumeInfo = null;
                soundStatus = null;
            }
            // Bit 0x1, bit 0x40 or any bit from 0x100 to 0x2000 refreshes the values the avatar
            // binder needs.
            if ((dirtyFlags & 0x3f41L) != 0L && micUser != null) {
                micId = micUser.getMicId();
                role = micUser.getRole();
                displayLevel = micUser.getDisplayLevel();
                seatUserInfo = micUser.getMicSeatUserInfo();
                uType = micUser.getUType();
            } else {
                displayLevel = 0;
                role = null;
                seatUserInfo = null;
                uType = null;
            }
            if ((dirtyFlags & 0x3fe9L) != 0L) {
                // micStatus is read for almost any user-related bit, because the avatar, volume
                // and name bindings all use it.
                micStatus = micUser != null ? micUser.getMicStatus() : null;
            } else {
                micStatus = null;
            }
        } else {
            displayLevel = 0;
            volumeInfo = null;
            soundStatus = null;
            role = null;
            seatUserInfo = null;
            uType = null;
            micStatus = null;
        }
        // volumeFlags uses the same mask as the volume read, so the animation rebinds exactly when
        // those values were refreshed.
        long volumeFlags = dirtyFlags & 0x20e9L;
        // Clicks depend on the user (0x1) and the seat (0x10). With a null seat, clickHandler
        // stays null and setOnClick is still called with that null.
        long clickFlags = dirtyFlags & 0x2011L;
        if (clickFlags != 0L && seat != null) {
            // A new listener is built on each such pass, capturing the seat and user current at
            // that pass.
            MicUserClickListener clickListener = new MicUserClickListener(seat, micUser);
            clickHandler = new ViewClickHandler(clickListener);
        }
        if (clickFlags != 0L) {
            BindingAdapters.setOnClick((AvatarImageView) this.stateView, clickHandler);
        }
        if ((dirtyFlags & 0x3f41L) != 0L) {
            // micId, seat user info, status, role, level and user type reach the avatar together.
            // A null user gives 0 and null for each.
            SeatViewBinder.bindAvatarSeat((AvatarImageView) this.stateView, micId, seatUserInfo, micStatus, role, displayLevel, uType);
        }
        // Seat, user and level reach both includes under separate bits, so a change to one does
        // not resend the others.
        if ((dirtyFlags & 0x2010L) != 0L) {
            ((MicUserBinding) this.nameBinding).setSender(seat);
            ((MicAnimBinding) this.infoBinding).setSender(seat);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            ((MicUserBinding) this.nameBinding).setMicUser(micUser);
            ((MicAnimBinding) this.infoBinding).setMicUser(micUser);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            ((MicUserBinding) this.nameBinding).setPosition(level);
            ((MicAnimBinding) this.infoBinding).setPosition(level);
        }
        if (volumeFlags != 0L) {
            SeatViewBinder.updateSpeakingAnimation((LottieAnimationView) this.iconBinding, soundStatus, volumeInfo, micStatus);
        }
        // 0x2841 covers the whole user (0x1), properties 17 (0x40) and 27 (0x800) and full
        // refresh; for example, property 27 sets 0x800, which reaches the avatar and the owner tag
        // but not the animation.
        if ((dirtyFlags & 0x2841L) != 0L) {
            SeatViewBinder.setOwnerTagVisibility((TextView) this.titleView, role, micStatus);
        }
        // The includes run after the setters above, so they bind the values just passed in.
        executeBindingsOn((MicUserBinding) this.nameBinding);
        executeBindingsOn((MicAnimBinding) this.infoBinding);
    }
}
