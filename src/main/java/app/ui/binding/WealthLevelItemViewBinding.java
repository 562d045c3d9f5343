/*
 * Concrete WealthLevelItemBinding that accepts a UserProfileFragment under variable id 20 and
 * otherwise only tracks a pending-rebind flag. invalidateAll sets it and requests a rebind;
 * executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import app.profile.UserProfileFragment;
import jalsazo.camvideo.live.internal.widget.user.UserWealthLevelItemView;

public final class WealthLevelItemViewBinding extends WealthLevelItemBinding {

    public long mDirtyFlags;

    public WealthLevelItemViewBinding(Object auditScene, View root, UserWealthLevelItemView wealthLevelView) {
        super(auditScene, root, wealthLevelView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2, replacing any other bits, so hasPendingBindings reports
                // true until the next executeBindings.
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
     * Implements refresh with an empty body; calling it leaves the view and the flags as they are.
     */
    @Override
    public final void refresh() {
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
