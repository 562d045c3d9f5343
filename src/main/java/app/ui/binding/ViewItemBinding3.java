/*
 * Binding for one plain View with no expressions. invalidateAll sets dirty bit 0x1 and schedules a
 * pass, and executeBindings clears the mask without touching the view.
 */
package app.ui.binding;

import android.view.View;

public final class ViewItemBinding3 extends ViewBaseBinding4 {

    /**
     * Starts at 0; neither this constructor nor ViewBaseBinding4's invalidates, so nothing is
     * pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ViewItemBinding3(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, contentView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
