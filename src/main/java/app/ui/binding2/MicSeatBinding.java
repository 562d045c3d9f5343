/*
 * Binds one mic seat item: an avatar, a Lottie speaking animation, an AnimEffectView, a name
 * TextView and three included sub-bindings, fed from a LiveMicUserInfo, a seat index and a
 * LiveMicUserAdapter. Setters, setVariable and observable field callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears them,
 * and calls only the getters and SeatViewBinder helpers whose masks those bits hit. Last, it
 * forwards the three variables to the includes and runs their bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import io.agora.rtc2.IRtcEngineEventHandler;

import app.avatar.SeatViewBinder;
import app.binding.ViewBindingAdapter;
import app.binding.ViewClickHandler;
import app.live.binders.LiveMicUserAdapter;
import app.live.binders.MicUserClickHandler;
import app.live.binders.MicUserClickListener;
import app.live.model2.EmojiItem;
import app.live.model2.IncomeInfo2;
import app.live.model2.SeatUserInfo;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;
import androidx.databinding.DataBindingComponent;

public final class MicSeatBinding extends MicSeatBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight binding slots in all; the three include tags are matched in order to slots 5, 6
        // and 7 and to the three layouts, which the private constructor casts to MicTextBinding,
        // MicImageBinding and MicNameBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] tags = {StringResolver.StringDecoder.decode("tract_include_item_mic_seat_1229906114ex"), StringResolver.StringDecoder.decode("tract_include_item_mic_seat_377734973ex"), StringResolver.StringDecoder.decode("tract_include_item_mic_seat_497471745ex")};
        sIncludes.setIncludes(0, tags, new int[]{5, 6, 7}, new int[]{R.layout.ok2, R.layout.ok5, R.layout.ok6});
    }
    /**
     * Bit map: 0x1 and 0x2 for local fields 0 and 1, 0x4 the mic user object, 0x8 local field 3,
     * 0x10 seat index, 0x20 seat state, 0x40 to 0x8000 single mic user properties, 0x10000 full
     * invalidate.
     */
    public long dirtyFlags;

    public MicSeatBinding(Object component, View root, ConstraintLayout constraintLayout,
                           AvatarImageView avatarImage, MicImageBinding micImageBinding,
                           LottieAnimationView lottieAvatarAnim, AnimEffectView animEffectView,
                           TextView textName, MicTextBinding micTextBinding,
                           MicNameBinding micNameBinding) {
        super(component, root, constraintLayout, avatarImage, micImageBinding, lottieAvatarAnim, animEffectView, textName, micTextBinding, micNameBinding);
    }

    public MicSeatBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, MicSeatBinding.sIncludes, null));
    }

    private MicSeatBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot order differs from parameter order: slot 1 is the Lottie view and slot 2 the
        // avatar, while slots 5 to 7 are the include bindings.
        this(component, view, (ConstraintLayout) views[0], (AvatarImageView) views[2], (MicImageBinding) views[6], (LottieAnimationView) views[1], (AnimEffectView) views[3], (TextView) views[4], (MicTextBinding) views[5], (MicNameBinding) views[7]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.effectAnimation.setTag(null);
        ViewDataBinding micImageInclude = (MicImageBinding) this.headerBinding;
        if (micImageInclude != null) {
            // setContainedBinding links the include to this binding, so a rebind the include
            // requests is routed through this one.
            setContainedBinding(micImageInclude);
        }
        this.avatarImage.setTag(null);
        this.effectView.setTag(null);
        this.nameText.setTag(null);
        ViewDataBinding micAvatarInclude = (MicTextBinding) this.avatarBinding;
        if (micAvatarInclude != null) {
            setContainedBinding(micAvatarInclude);
        }
        ViewDataBinding micUserInclude = (MicNameBinding) this.statusBinding;
        if (micUserInclude != null) {
            setContainedBinding(micUserInclude);
        }
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with 0x10000 and also invalidates the three includes.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10000 is in every mask that executeBindings
            // tests, so it already covers the other bits.
            dirtyFlags = 0x10000L;
        }
        ((MicTextBinding) avatarBinding).invalidateAll();
        ((MicImageBinding) headerBinding).invalidateAll();
        ((MicNameBinding) statusBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The seat counts as pending if its own bits are set or if any include still has work.
        if (((MicTextBinding) avatarBinding).hasPendingBindings()) {
            return true;
        }
        if (((MicImageBinding) headerBinding).hasPendingBindings()) {
            return true;
        }
        if (((MicNameBinding) statusBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the mic user, 22 the seat index and 1 the seat state; a value of another type
        // makes the cast throw ClassCastException, and any other id returns false.
        if (10 == variableId) {
            LiveMicUserInfo micUser = (LiveMicUserInfo) variable;
            // Registers the user as local field 2 in place of any earlier one, so its property
            // changes arrive in onFieldChange case 2.
            updateRegistration(2, micUser);
            this.micUserInfo = micUser;
            synchronized (this) {
                // Bit 0x4 is in every read mask and in the click-handler mask, so a new user
                // refreshes all its derived views and handlers.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (22 == variableId) {
            setSeatIndex((Integer) variable);
        } else if (1 == variableId) {
            setSeatState((LiveMicUserAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((MicTextBinding) avatarBinding).setLifecycleOwner(lifecycleOwner);
        ((MicImageBinding) headerBinding).setLifecycleOwner(lifecycleOwner);
        ((MicNameBinding) statusBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the data binding all-properties id; it is the only id that counts for local
        // fields 0, 1 and 3, while field 2, the mic user, gets one bit per property.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarImageModel(fieldId);
            case 1:
                return onChangeBubbleModel(fieldId);
            case 2:
                return onChangeMicUser(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Each property id gets its own bit so that executeBindings redoes only what depends on it;
     * for example id 15 sets 0x8000, which of the read masks only 0x18004 contains, so just the
     * currency icon is rebound.
     */
    public final boolean onChangeMicUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Any other property id is ignored and reported as not handled.
        return false;
    }

    /**
     * Only the all-properties id sets bit 0x1; individual property ids are ignored.
     */
    public final boolean onChangeAvatarImageModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the avatar model, using bit 0x2.
     */
    public final boolean onChangeBubbleModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        // Each helper's mask is a subset of the read masks for the values it takes, so a helper
        // that runs always gets freshly read values, or these 0 and null defaults when the user is
        // null.
        int currentUserMicId = 0;
        String currentUserUid = null;
        int currentUserLevelTagId = 0;
        String currentUserRole = null;
        EmojiItem emojiInfo = null;
        String currentUserUType = null;
        String micStatus = null;
        IRtcEngineEventHandler.AudioVolumeInfo speakers = null;
        String soundStatus = null;
        SeatUserInfo micSeatUserInfo = null;
        IncomeInfo2 micIncomeInfo = null;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so a change that arrives while
            // binding sets new bits for the next pass instead of being wiped.
            dirtyFlagsCopy = this.dirtyFlags;
            dirtyFlags = 0;
        }
        LiveMicUserInfo micUser = this.micUserInfo;
        Integer seatIndex = this.cachedIndex;
        LiveMicUserAdapter seatState = this.micState;

        // The outer gate is a superset of every read mask below; when only bits 0x1, 0x2 or 0x8
        // are set it skips all getter calls.
        if ((dirtyFlagsCopy & 0x1fff4L) != 0) {
            // Example: property id 17 sets 0x80, which is in 0x13e84, 0x17fd4, 0x14084 and 0x101d4
            // but not in 0x18004, so the avatar seat, speaking animation and effect view are
            // rebound and the currency icon is not.
            if ((dirtyFlagsCopy & 0x13e84L) != 0 && micUser != null) {
                currentUserMicId = micUser.getMicId();
                currentUserRole = micUser.getRole();
                currentUserLevelTagId = micUser.getDisplayLevel();
                micSeatUserInfo = micUser.getMicSeatUserInfo();
                currentUserUType = micUser.getUType();
            }
            // 0x17fd4 is the union of the three masks whose helpers take micStatus (0x13e84,
            // 0x101d4, 0x14084), so micStatus is read whenever any of them runs.
            if ((dirtyFlagsCopy & 0x17fd4L) != 0 && micUser != null) {
                micStatus = micUser.getMicStatus();
            }
            if ((dirtyFlagsCopy & 0x14084L) != 0 && micUser != null) {
                currentUserUid = micUser.getUid();
                emojiInfo = micUser.getBigEmojiInfo();
            }
            if ((dirtyFlagsCopy & 0x101d4L) != 0 && micUser != null) {
                speakers = micUser.getVolumeInfo();
                soundStatus = micUser.getSoundStatus();
            }
            if ((dirtyFlagsCopy & 0x18004L) != 0 && micUser != null) {
                micIncomeInfo = micUser.getMicIncomeInfo();
            }
        }

        ViewClickHandler handler1 = null;
        ViewClickHandler holder1 = null;
        // Handlers are rebuilt when the user or the seat state changes; with a null seat state
        // both stay null, and null is passed to setClick.
        if ((dirtyFlagsCopy & 0x10024L) != 0) {
            if (seatState != null) {
                MicUserClickHandler holder2 = new MicUserClickHandler(seatState, micUser);
                handler1 = new ViewClickHandler(holder2);
                MicUserClickListener listener = new MicUserClickListener(seatState, micUser);
                holder1 = new ViewClickHandler(listener);
            }
        }

        if ((dirtyFlagsCopy & 0x10024L) != 0) {
            // The avatar gets the handler built on MicUserClickListener and the name text the one
            // built on MicUserClickHandler.
            ViewBindingAdapter.setClick(avatarImage, holder1);
            ViewBindingAdapter.setClick(nameText, handler1);
        }

        if ((dirtyFlagsCopy & 0x13e84L) != 0) {
            SeatViewBinder.bindAvatarSeat(avatarImage, currentUserMicId, micSeatUserInfo, micStatus, currentUserRole, currentUserLevelTagId, currentUserUType);
        }

        // Each include receives a variable only when that variable's own bit or the
        // full-invalidate bit is set.
        if ((dirtyFlagsCopy & 0x10020L) != 0) {
            ((MicImageBinding) headerBinding).setSender(seatState);
            ((MicTextBinding) avatarBinding).setSender(seatState);
            ((MicNameBinding) statusBinding).setSender(seatState);
        }

        if ((dirtyFlagsCopy & 0x10004L) != 0) {
            ((MicImageBinding) headerBinding).setMicUser(micUser);
            ((MicTextBinding) avatarBinding).setMicUser(micUser);
            ((MicNameBinding) statusBinding).setMicUser(micUser);
        }

        if ((dirtyFlagsCopy & 0x10010L) != 0) {
            ((MicImageBinding) headerBinding).setPosition(seatIndex);
            ((MicTextBinding) avatarBinding).setPosition(seatIndex);
            ((MicNameBinding) statusBinding).setPosition(seatIndex);
        }

        // The seat index bit 0x10 is also in this mask, so changing only the index re-runs the
        // speaking animation as well as setPosition.
        if ((dirtyFlagsCopy & 0x101d4L) != 0) {
            SeatViewBinder.updateSpeakingAnimation(effectAnimation, soundStatus, speakers, micStatus);
        }

        if ((dirtyFlagsCopy & 0x14084L) != 0) {
            SeatViewBinder.bindEffectView(effectView, micStatus, emojiInfo, currentUserUid);
        }

        if ((dirtyFlagsCopy & 0x18004L) != 0) {
            SeatViewBinder.bindCurrencyIcon(nameText, micIncomeInfo);
        }

        // The includes bind last, after their variables were set above, so they see this pass's
        // values.
        executeBindingsOn(((MicTextBinding) avatarBinding));
        executeBindingsOn(((MicImageBinding) headerBinding));
        executeBindingsOn(((MicNameBinding) statusBinding));
    }

    /**
     * Stores the index, sets bit 0x10 and notifies id 22, the same id that setVariable routes
     * here.
     */
    public final void setSeatIndex(Integer seatIndex) {
        this.cachedIndex = seatIndex;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Same pattern for the seat state, with bit 0x20 and id 1; a null state leaves both click
     * handlers null on the next pass.
     */
    public final void setSeatState(LiveMicUserAdapter seatState) {
        this.micState = seatState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
