/*
 * Binds the ImageView handed to ImageBinding11 and tracks only whether a rebind is pending:
 * invalidateAll marks the flags and asks for a rebind, and executeBindings clears them without
 * touching the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class AvatarBinding5 extends ImageBinding11 {

    /**
     * Stays 0 until invalidateAll sets it to 0x1, and hasPendingBindings reports true exactly
     * while it is non-zero.
     */
    public long mDirtyFlags;

    public AvatarBinding5(Object componententent, View root, ImageView imageView) {
        super(componententent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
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
