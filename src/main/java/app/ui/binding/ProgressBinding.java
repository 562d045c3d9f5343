/*
 * Binding for a progress bar that accepts a GiftAnimDialog item but writes nothing to the view, so
 * executing bindings only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import gift.anim.GiftAnimDialog;

public final class ProgressBinding extends AbstractProgressBinding {

    /**
     * Zero until invalidateAll; any non-zero value makes hasPendingBindings true.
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
            // Bit 2 marks a full invalidation and stays set until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 4 reports true; the cast throws ClassCastException for a value that is neither a
        // GiftAnimDialog nor null.
        if (4 == variableId) {
            GiftAnimDialog item = (GiftAnimDialog) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(GiftAnimDialog item) {}

    public ProgressBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, progressBar);
    }
}
