/*
 * Concrete GalleryBindingBase for a UserGalleryView that accepts a UserProfileFragment under
 * variable id 20 and otherwise only tracks a pending-rebind flag. invalidateAll sets it and
 * requests a rebind; executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import app.profile.UserProfileFragment;
import jalsazo.camvideo.live.internal.widget.user.UserGalleryView;

public final class UserGalleryViewBinding extends GalleryBindingBase {

    public long mDirtyFlags;

    public UserGalleryViewBinding(Object auditScene, View root, UserGalleryView galleryView) {
        super(auditScene, root, galleryView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2, dropping any other bits, so hasPendingBindings reports true
                // until executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Implements refreshGallery with an empty body; calling it changes neither the gallery nor the
     * flags.
     */
    @Override
    public final void refreshGallery() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 returns true. The cast throws ClassCastException for a non-null value of
        // another type, while null passes.
        if (20 == variableId) {
                UserProfileFragment userProfile = (UserProfileFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
