/*
 * Binding with no variables or observed fields, so executing bindings only clears its dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class CaptionTextBinding2 extends AbstractCaptionBinding4 {

    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public CaptionTextBinding2(Object bindingComponent, View root, TextView captionView) {
        super(bindingComponent, root, captionView);
    }
}
