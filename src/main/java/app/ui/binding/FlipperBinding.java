/*
 * Concrete ViewFlipper binding with nothing to bind; it tracks only whether a rebind is pending
 * through a single dirty bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

public final class FlipperBinding extends AbstractFlipperBinding {
    public long dirtyFlags;

    public FlipperBinding(Object bindingComponent, View root, ViewFlipper flipper) {
        super(bindingComponent, root, flipper);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which here does nothing but clear the flag set just above.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because this binding registers no observables to react to.
        return false;
    }
}
