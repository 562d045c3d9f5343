/*
 * Concrete AvatarImageBinding3 with no variables that tracks only a pending-rebind flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class AvatarImageItemBinding extends AvatarImageBinding3 {

    public long mDirtyFlags;

    public AvatarImageItemBinding(Object componententent, View root, ImageView avatarImage) {
        super(componententent, root, avatarImage);
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the one in hasPendingBindings and executeBindings, so the flag is
        // read and written under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value, whatever they are.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
