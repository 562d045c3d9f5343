/*
 * Shows a profile label in one TextView and sets its click handler and enabled state from a
 * LiveUserInfo user and an AudienceItemModel profile. The bits are 0x1 for user set or user field
 * 0 changed, 0x2 for profile set, 0x4 for user field 31 changed and 0x8 for invalidateAll.
 * executeBindings takes and clears them under the lock, then refreshes each view property only
 * when a bit it depends on is set, so a small change redoes only part of the work.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingAdapters;
import app.binding.ViewClickHandler;
import app.live.model2.LiveUserInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import audience.view.AudienceClickListener;
import audience.view.AudienceItemModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ProfileNameBinding extends AbstractNameBinding {

    public long dirtyFlags;

    public ProfileNameBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public ProfileNameBinding(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveUserInfo userValue = user;
        AudienceItemModel profileValue = profile;
        // 0xd is user set, field 31 or invalidateAll. For example, if a user with invite status 1
        // fires field 31, dirty is 0x4, enabled stays false and setEnabled(false) runs.
        boolean enabled = false;
        // the name is clickable only without a user or while its invite status is 0
        if ((dirtyFlags & 0xfL) != 0L && (dirtyFlags & 0xdL) != 0L
                && (userValue == null || userValue.getInviteStatus() == 0)) {
            enabled = true;
        }
        // 0xb is user set, profile set or invalidateAll, so field 31 alone leaves the click
        // handler untouched.
        long clickFlags = dirtyFlags & 0xbL;
        String stringValue = null;
        ViewClickHandler profileOnClick;
        if (clickFlags != 0L) {
            // The label is read only for 0xa, which is profile set or invalidateAll. After setUser
            // alone, dirty is 0x1, so the click handler is rebuilt but the text stays as it was.
            stringValue = (dirtyFlags & 0xaL) != 0L && profileValue != null ? profileValue.getLabel() : null;
            if (profileValue != null) {
                // A new listener is built on each such pass, capturing the current profile and the
                // current user, which may be null.
                AudienceClickListener clickListener = new AudienceClickListener(profileValue, userValue);
                profileOnClick = new ViewClickHandler(clickListener);
            } else {
                // Without a profile, setOnClick receives a null handler.
                profileOnClick = null;
            }
        } else {
            profileOnClick = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.textView.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.textView, stringValue);
        }
        if (clickFlags != 0L) {
            BindingAdapters.setOnClick(this.textView, profileOnClick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies every mask, so the next pass refreshes the enabled state, the
            // text and the click handler.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the user registered by setUser.
                return onUserChange((LiveUserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onUserChange(LiveUserInfo user, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 31 marks only 0x4, which the enabled check reads but the text and click masks
            // do not.
            case 31: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Id 10 goes to setUser and id 1 to setProfile; other ids return false.
            setUser((LiveUserInfo) variable);
        }
        else if (1 == variableId) {
            setProfile((AudienceItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(LiveUserInfo user) {
        // Moves the observer to the new user, or drops it for null, so field changes on the old
        // user no longer mark this binding dirty.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setProfile(AudienceItemModel profile) {
        // The profile is not observed; changes inside it appear only after setProfile or
        // invalidateAll.
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies variable 1 for the profile, while setUser notifies variable 10.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
