/*
 * Binding over ViewHolderBinding whose only state is a dirty flag: invalidateAll sets 1 and
 * requests a rebind, and executeBindings resets it to 0 without touching viewRoot.
 */
package app.ui.binding;

import android.view.View;

public final class ViewItemBinding6 extends ViewHolderBinding {

    public long mDirtyFlags;

    public ViewItemBinding6(Object bindingComponent, View root, View viewRoot) {
        super(bindingComponent, root, viewRoot);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The rebind pass is skipped when this returns false, so the flag set in invalidateAll is what
     * lets it run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and none is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
