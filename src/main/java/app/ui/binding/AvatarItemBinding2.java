/*
 * Concrete avatar binding whose whole state is the dirtyFlags mask. invalidateAll sets it to 2 and
 * requests a rebind, executeBindings only clears it without touching the view, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

/**
 * Avatar image binding.
 */
public final class AvatarItemBinding2 extends AvatarBindingBase {
    public long dirtyFlags;

    public AvatarItemBinding2(Object component, View root, ImageView imageView) {
        super(component, root, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false for every change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23, the user, is accepted; any other id returns false.
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The user is neither stored nor flagged, so setting it triggers no rebind here.
     */
    @Override
    public final void setUser(UserInfoActivity viewModel) {
    }
}
