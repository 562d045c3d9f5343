/*
 * Binding for a single circular progress bar that evaluates no expressions. invalidateAll sets
 * dirty bit 0x1 and schedules a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without updating the bar.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar;

public final class ProgressItemBinding extends ProgressBaseBinding {

    /**
     * Starts at 0, and neither this constructor nor ProgressBaseBinding's invalidates, so nothing
     * is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ProgressItemBinding(Object bindingComponent, View view, CustomCircleProgressBar progressBar) {
        super(bindingComponent, view, progressBar);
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
            }}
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
