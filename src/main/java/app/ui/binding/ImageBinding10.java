/*
 * Concrete ImageView binding with no variables or observables; it only flips a dirty flag between
 * 1 when invalidated and 0 after executeBindings runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageBinding10 extends AbstractImageBinding6 {
    public long dirtyFlags;

    public ImageBinding10(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the lock so the long value is read atomically.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so there is no field change to act on.
        return false;
    }
}
