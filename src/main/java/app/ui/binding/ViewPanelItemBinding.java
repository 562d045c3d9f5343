/*
 * Binding over ViewPanelBinding2 with one dirty flag: invalidateAll raises it to 1 and calls
 * requestRebind, hasPendingBindings reports it, and executeBindings lowers it to 0.
 */
package app.ui.binding;

import android.view.View;

public final class ViewPanelItemBinding extends ViewPanelBinding2 {

    public long mDirtyFlags;

    public ViewPanelItemBinding(Object bindingComponent, View root, View viewRoot) {
        super(bindingComponent, root, viewRoot);
    }

    /**
     * Setting the flag before requestRebind keeps the scheduled pass from seeing zero and skipping
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so field-change notifications request no rebind here.
     */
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
