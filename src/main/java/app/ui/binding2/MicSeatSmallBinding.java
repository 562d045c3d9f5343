/*
 * Binds a small mic-seat cell. A LiveMicUserInfo, a seat index and a LiveMicUserAdapter arrive
 * through setVariable or the setters, and property changes on the observed mic user arrive through
 * onFieldChange. Each source ORs its own bit into mDirtyFlags. executeBindings reads and clears
 * the bits and fetches only the mic-user values whose masks are hit. It then updates the speaking
 * animation, effect view and two text views through SeatViewBinder, and pushes the three values
 * into three included bindings before running them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import io.agora.rtc2.IRtcEngineEventHandler;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

import app.live.binders.LiveMicUserAdapter;
import app.live.model2.EmojiItem;
import app.live.model2.SeatUserInfo;
import app.avatar.SeatViewBinder;
import strings.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MicSeatSmallBinding
extends MicSeatBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    /**
     * Bits: 1 statusBinding, 2 mic user replaced or its field 0, 4 avatarBinding, 8 headerBinding,
     * 0x10 seat index, 0x20 mic state, 0x40 to 0x1000 single mic-user properties (see
     * onChangeMicUser), 0x2000 full invalidation.
     */
    public long mDirtyFlags;

    static {
        // Child layouts included at view indexes 5, 6 and 7
        String[] layouts = {StringDecoder.decode("tract_include_item_mic_seat_small_1913029023ex"),
                StringDecoder.decode("tract_include_item_mic_seat_small_305467513ex"),
                StringDecoder.decode("tract_include_item_mic_seat_small_2135795569ex")};
        // These includes sit inside root view 0 and use R.layout.ok3, ok9 and ok4. The constructor
        // casts them to MicAvatarBinding, MicUserBindingBase and MicUserInfoBindingBase, in that
        // order.
        sIncludes.setIncludes(0, layouts, new int[]{5, 6, 7}, new int[]{R.layout.ok3, R.layout.ok9, R.layout.ok4});
    }

    public MicSeatSmallBinding(Object component, View view, ConstraintLayout constraintLayout, MicAvatarBinding micAvatarBinding, MicUserBindingBase micUserBindingBase, LottieAnimationView lottieAnimationView, AnimEffectView animEffectView, MicUserInfoBindingBase micUserInfoBindingBase, TextView textView, TextView textView2) {
        super(component, view, constraintLayout, micAvatarBinding, micUserBindingBase, lottieAnimationView, animEffectView, micUserInfoBindingBase, textView, textView2);
    }

    public MicSeatSmallBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, MicSeatSmallBinding.sIncludes, null));
    }

    private MicSeatSmallBinding(DataBindingComponent component, View view, Object[] views) {
        // Array slots: 0 root, 1 Lottie view, 2 and 4 the two TextViews, 3 the effect view, 5 to 7
        // the included bindings. The argument order here differs from the slot order.
        this(component, view, (ConstraintLayout) views[0], (MicAvatarBinding) views[5], (MicUserBindingBase) views[6], (LottieAnimationView) views[1], (AnimEffectView) views[3], (MicUserInfoBindingBase) views[7], (TextView) views[2], (TextView) views[4]);
        // This class gives mDirtyFlags no initializer, so -1 is set here; invalidateAll then
        // replaces it with 0x2000.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ViewDataBinding micNameInclude = (MicAvatarBinding) this.headerBinding;
        if (micNameInclude != null) {
            setContainedBinding(micNameInclude);
        }
        ViewDataBinding micUserInfoInclude = (MicUserBindingBase) this.avatarBinding;
        if (micUserInfoInclude != null) {
            setContainedBinding(micUserInfoInclude);
        }
        this.effectAnimation.setTag(null);
        this.effectView.setTag(null);
        ViewDataBinding textInclude = (MicUserInfoBindingBase) this.statusBinding;
        if (textInclude != null) {
            setContainedBinding(textInclude);
        }
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveMicUserInfo micUserInfo = this.micUserInfo;
        Integer seatIndex = this.cachedIndex;
        LiveMicUserAdapter micState = this.micState;
        String soundStatus = null;
        int micId = 0;
        IRtcEngineEventHandler.AudioVolumeInfo volumeInfo;
        String micStatus;
        EmojiItem bigEmojiInfo;
        String uid;
        SeatUserInfo seatUserInfo;
        String role;
        // 0x3fd2 is the union of the five read masks below. When none is hit, or micUserInfo is
        // null, the locals stay null and micId stays 0. Each read mask contains every bit of each
        // later step that uses its value, so a step never runs with a value that was skipped.
        if ((0x3fd2L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3a82L) != 0L && micUserInfo != null) {
                role = micUserInfo.getRole();
            } else {
                role = null;
            }
            if ((dirtyFlags & 0x3a02L) != 0L && micUserInfo != null) {
                micId = micUserInfo.getMicId();
                seatUserInfo = micUserInfo.getMicSeatUserInfo();
            } else {
                seatUserInfo = null;
            }
            if ((dirtyFlags & 0x27d2L) != 0L && micUserInfo != null) {
                micStatus = micUserInfo.getMicStatus();
            } else {
                micStatus = null;
            }
            if ((dirtyFlags & 0x2482L) != 0L && micUserInfo != null) {
                uid = micUserInfo.getUid();
                bigEmojiInfo = micUserInfo.getBigEmojiInfo();
            } else {
                uid = null;
                bigEmojiInfo = null;
            }
            if ((dirtyFlags & 0x21d2L) != 0L && micUserInfo != null) {
                volumeInfo = micUserInfo.getVolumeInfo();
                soundStatus = micUserInfo.getSoundStatus();
            } else {
                volumeInfo = null;
            }
        } else {
            volumeInfo = null;
            micStatus = null;
            bigEmojiInfo = null;
            uid = null;
            role = null;
            seatUserInfo = null;
        }
        // Example: mic-user property 30 sets 0x40. This hits the micStatus and volume masks but
        // not the role, seat or uid masks, so of the steps below only updateSpeakingAnimation
        // runs.
        long speakingDirty = 0x21d2L & dirtyFlags;
        // micState goes to all three includes under 0x20, micUserInfo under 0x2 and the seat index
        // under 0x10, each also on invalidation. Bits 1, 4 and 8 appear in no mask, so they only
        // lead to the include runs at the end.
        if ((dirtyFlags & 0x2020L) != 0L) {
            ((MicAvatarBinding) this.headerBinding).setSender(micState);
            ((MicUserBindingBase) this.avatarBinding).setRoomState(micState);
            ((MicUserInfoBindingBase) this.statusBinding).setRoomState(micState);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            ((MicAvatarBinding) this.headerBinding).setMicUser(micUserInfo);
            ((MicUserBindingBase) this.avatarBinding).setMicUser(micUserInfo);
            ((MicUserInfoBindingBase) this.statusBinding).setMicUser(micUserInfo);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            ((MicAvatarBinding) this.headerBinding).setPosition(seatIndex);
            ((MicUserBindingBase) this.avatarBinding).setCount(seatIndex);
            ((MicUserInfoBindingBase) this.statusBinding).setCount(seatIndex);
        }
        if (speakingDirty != 0L) {
            SeatViewBinder.updateSpeakingAnimation(this.effectAnimation, soundStatus, volumeInfo, micStatus);
        }
        if ((dirtyFlags & 0x2482L) != 0L) {
            SeatViewBinder.bindEffectView(this.effectView, micStatus, bigEmojiInfo, uid);
        }
        if ((0x2282L & dirtyFlags) != 0L) {
            // nameText gets setOwnerTagVisibility from role and micStatus; levelText gets
            // bindNameText from seatUserInfo, role and micId.
            SeatViewBinder.setOwnerTagVisibility(this.nameText, role, micStatus);
        }
        if ((dirtyFlags & 0x3a02L) != 0L) {
            SeatViewBinder.bindNameText(this.levelText, seatUserInfo, role, micId);
        }
        // The includes run last, after their new values were set above.
        executeBindingsOn(((MicAvatarBinding) this.headerBinding));
        executeBindingsOn(((MicUserBindingBase) this.avatarBinding));
        executeBindingsOn(((MicUserInfoBindingBase) this.statusBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((MicAvatarBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        if (((MicUserBindingBase) this.avatarBinding).hasPendingBindings()) {
            return true;
        }
        if (((MicUserInfoBindingBase) this.statusBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2000 is in every mask of executeBindings.
            this.mDirtyFlags = 8192L;
        }
        ((MicAvatarBinding) this.headerBinding).invalidateAll();
        ((MicUserBindingBase) this.avatarBinding).invalidateAll();
        ((MicUserInfoBindingBase) this.statusBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (10 == variableId) {
            LiveMicUserInfo info = (LiveMicUserInfo) value;
            // Registers the new mic user as observed local field 1 so its property changes reach
            // onChangeMicUser. Bit 2 then marks every mic-user-derived value dirty.
            this.updateRegistration(1, info);
            this.micUserInfo = info;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (22 == variableId) {
            this.setSeatIndex((Integer) value);
        } else if (1 == variableId) {
            this.setMicState((LiveMicUserAdapter) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // The casts show the local field ids: 0 statusBinding, 1 the mic user, 2 avatarBinding, 3
        // headerBinding, whose field 0 sets bit 8 here. Any other id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MicAvatarBinding micAvatarBinding = (MicAvatarBinding) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                MicUserBindingBase micUserBindingBase = (MicUserBindingBase) value;
                return this.onChangeAvatarBinding(fieldId);
            }
            LiveMicUserInfo info = (LiveMicUserInfo) value;
            return this.onChangeMicUser(fieldId);
        }
        MicUserInfoBindingBase micUserInfoBindingBase = (MicUserInfoBindingBase) value;
        return this.onChangeStatusBinding(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((MicAvatarBinding) this.headerBinding).setLifecycleOwner(owner);
        ((MicUserBindingBase) this.avatarBinding).setLifecycleOwner(owner);
        ((MicUserInfoBindingBase) this.statusBinding).setLifecycleOwner(owner);
    }

    /**
     * Only field 0 of the avatar include counts; it sets bit 4 and returns true so a rebind
     * follows.
     */
    public final boolean onChangeAvatarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, notifies property id 1 and requests a rebind; the includes receive the adapter in
     * the next executeBindings.
     */
    public final void setMicState(LiveMicUserAdapter micState) {
        this.micState = micState;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Stored in cachedIndex with bit 0x10 and property id 22, then passed to all three includes.
     */
    public final void setSeatIndex(Integer seatIndex) {
        this.cachedIndex = seatIndex;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    /**
     * Maps each mic-user property id to one bit: 0 to 2, 30 to 0x40, 17 to 0x80, 36 to 0x100, 27
     * to 0x200, 2 to 0x400, 14 to 0x800, 16 to 0x1000. Unknown ids return false. Example: id 14
     * sets 0x800, which of the step masks only the bindNameText mask contains, so only the level
     * text is rebound.
     */
    public final boolean onChangeMicUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 of the status include sets bit 1; other fields are ignored.
     */
    public final boolean onChangeStatusBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
