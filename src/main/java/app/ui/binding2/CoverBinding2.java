package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.avatar.ImageLoader;
import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Flags: 0x1 means the user was set or user field 0 changed, and 0x4 means a full rebind from gO.
 * The mask 0x5 covers both.
 */
public final class CoverBinding2 extends AbstractPhotoBinding {

    public long dirtyFlags;

    public CoverBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public CoverBinding2(View view, DataBindingComponent scene) {
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a flag set during this pass is kept for the next
        // one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveUserInfo userValue = user;
        // Stays null when there is no user, and that null URL is still passed to loadImage.
        String stringValue = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (userValue != null) {
                stringValue = userValue.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImage(this.imageView, stringValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
                return onUserChange((LiveUserInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only field 0 of the user marks the image dirty. Other field ids return false.
     */
    private boolean onUserChange(LiveUserInfo user, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the user and 1 the profile. Anything else returns false.
        if (10 == variableId) {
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
        // do nothing
    }
}
