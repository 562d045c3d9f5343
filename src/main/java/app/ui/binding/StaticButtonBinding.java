/*
 * Concrete button row binding that only tracks dirty flags. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears the flags under the lock without changing the
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

public final class StaticButtonBinding extends ButtonRowBinding {

    public StaticButtonBinding(Object bindingComponent, View root, Button btn) {

        super(bindingComponent, root, btn);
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
     * Holds 0 after construction, because the constructor never invalidates, so hasPendingBindings
     * returns false until invalidateAll runs.
     */
    public long dirtyFlags;
}
