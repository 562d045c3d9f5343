/*
 * Binding over ImageViewBaseBinding2 that has no variables and observes no fields. One dirty mask
 * drives it: invalidateAll marks 0x1 and asks for a rebind, executeBindings returns it to 0, and
 * hasPendingBindings answers whether that reset is still due.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageContentBinding extends ImageViewBaseBinding2 {
    public long dirtyFlags;

    public ImageContentBinding(Object bindingComponent, View root,
                               ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, after the flag is published, so the
        // lock is never held while the rebind is scheduled.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
