/*
 * Binds a layout with one plain view and no expressions, so binding only clears a flag.
 * invalidateAll sets the flag to 1 and requests a rebind; executeBindings resets it to 0.
 */
package app.ui.binding;

import android.view.View;

public final class PlainViewItemBinding extends PlainViewBinding3 {

    /**
     * Nonzero only between invalidateAll and the next executeBindings.
     */
    public long dirtyFlags;

    public PlainViewItemBinding(Object bindingComponent, View root, View plainView) {
        super(bindingComponent, root, plainView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
}
