/*
 * Binds a LiveMicUserInfo to an AnimEffectView. setVariable routes ids 10, 22 and 1 to the three
 * setters; setMicUser observes the user in local field 0 and sets bit 0x1, while its property
 * changes set 0x1, 0x8 or 0x10. executeBindings takes and clears the flags and, if any bit in 0x39
 * is set, passes the user's mic status and big-emoji info to SeatViewBinder.bindEffectView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import app.avatar.SeatViewBinder;
import app.live.binders.LiveMicUserAdapter;
import app.live.model2.EmojiItem;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class MicAnimBindingImpl extends MicAnimBinding {

    public long mDirtyFlags;
    public MicAnimBindingImpl(Object _bindingComponent, View _root, AnimEffectView animView) {
        super(_bindingComponent, _root, animView);
    }

    public MicAnimBindingImpl(View view, DataBindingComponent scene) {
        this(scene, view, (AnimEffectView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.animView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (10 == variableId) {
            setMicUser((LiveMicUserInfo) variable);
        } else if (22 == variableId) {
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setSender((LiveMicUserAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change arriving while this pass
        // runs sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {dirtyFlags = mDirtyFlags; mDirtyFlags = 0;}
        LiveMicUserInfo micUser = mMicUser;
        String micUserMicStatus = null;
        EmojiItem micUserBigEmojiInfo = null;
        if ((dirtyFlags & 0x39L) != 0L) {
            if (micUser != null) {
                micUserBigEmojiInfo = micUser.getBigEmojiInfo();
                micUserMicStatus = micUser.getMicStatus();
            }
        }
        // 0x39 is 0x20 | 0x10 | 0x8 | 0x1. After setMicUser alone the flags are 0x1, and 0x1 &
        // 0x39 = 0x1, so the view is rebound; after invalidateAll, 0x20 & 0x39 = 0x20 also
        // qualifies. With no mic user the effect view is bound with two nulls.
        if ((dirtyFlags & 0x39L) != 0L) {
            SeatViewBinder.bindEffectView(animView, micUserMicStatus, micUserBigEmojiInfo, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {

        switch (localFieldId) {
            case 0 :
                return onChangeMicUser((LiveMicUserInfo) object, variableId);
        }
        return false;
    }
    private boolean onChangeMicUser(LiveMicUserInfo MicUser, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Field id 2 sets 0x8 and field id 17 below sets 0x10, both inside the 0x39 mask, so
            // either change rebinds the effect view; other field ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMicUser(@Nullable LiveMicUserInfo micUser) {
        // Registering before storing moves the observer from the old user to the new one, so later
        // property changes on the new object arrive as local field 0 in onFieldChange.
        updateRegistration(0, micUser);
        this.mMicUser = micUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
    }

    @Override
    public void setSender(@Nullable LiveMicUserAdapter sender) {
    }
}
