package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.UserItemView;

/**
 * Binding with no bound expressions: executeBindings only clears the dirty flag, setVariable
 * accepts every field id and jc ignores every change.
 */
public final class UserItemBinding2 extends UserItemViewBinding {

    public long mDirtyFlags;

    public UserItemBinding2(
            Object bindingComponent,
            View root,
            UserItemView userView) {
        super(bindingComponent, root, userView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks a full rebind; executeBindings has nothing to bind, so it
            // only clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
