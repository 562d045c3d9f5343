/*
 * Concrete icon base binding that keeps only dirty flags. invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings clears the flags under the instance lock without updating the
 * image view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class StaticIconRowBinding extends IconBaseBinding {

    public StaticIconRowBinding(Object binding, View root, ImageView imgV) {

        super(binding, root, imgV);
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
     * Left at 0 after construction because the constructor does not invalidate, so
     * hasPendingBindings is false until invalidateAll sets a bit.
     */
    public long dirtyFlags;
}
