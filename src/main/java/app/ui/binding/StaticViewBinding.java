/*
 * Concrete plain row binding that tracks only a flag word. invalidateAll sets bit 0x1 and
 * schedules a rebind, and executeBindings clears the flags under the lock without touching the
 * view.
 */
package app.ui.binding;

import android.view.View;

public final class StaticViewBinding extends PlainRowBinding {

    public StaticViewBinding(Object bindingComponent, View root, View vw) {

        super(bindingComponent, root, vw);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Defaults to 0, and the constructor never invalidates, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;
}
