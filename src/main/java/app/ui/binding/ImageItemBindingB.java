/*
 * Binding over a single ImageView with no expressions to evaluate. Its work is bookkeeping on one
 * dirty bit: invalidateAll sets 0x1 and schedules a pass, and executeBindings resets the mask to
 * 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBindingB extends ImageBaseBindingB {

    /**
     * Starts at 0, and neither this constructor nor ImageBaseBindingB's invalidates, so nothing is
     * pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ImageItemBindingB(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, imageView);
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
