package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.UserItemView;

/**
 * Binding with no variables or includes; one dirty bit is enough.
 */
public final class UserItemBinding3 extends BaseUserViewBinding {
    public long dirtyFlags;

    @Override // androidx.databinding.iN_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.iN_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.iN_2
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, and it always means a full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.iN_2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    public UserItemBinding3(Object bindingComponent, View view, UserItemView userItemView) {
        super(bindingComponent, view, userItemView);
    }
}
