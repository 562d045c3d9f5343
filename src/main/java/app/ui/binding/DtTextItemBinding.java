/*
 * Binding subclass of DtTextBinding whose state is a single dirty flag: invalidateAll raises it to
 * 1 and schedules a rebind, and that pass's executeBindings resets it to 0.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class DtTextItemBinding extends DtTextBinding {

    public long mDirtyFlags;

    public DtTextItemBinding(Object bindingComponent, View root, DtTextView dtTextView) {
        super(bindingComponent, root, dtTextView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is raised before requestRebind because ViewDataBinding skips executeBindings
        // while hasPendingBindings is false.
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
     * Returning false means field-change notifications do not request a rebind through this path.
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
