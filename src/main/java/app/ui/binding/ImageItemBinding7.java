/*
 * Binding over ImageBaseBinding3 with no variables or observed fields, tracked by one dirty mask:
 * invalidateAll sets 0x1 and schedules a rebind, executeBindings resets it, and hasPendingBindings
 * checks it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding7 extends ImageBaseBinding3 {
    public long dirtyFlags;

    public ImageItemBinding7(Object bindingComponent, View root,
                             ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Clearing the mask is all this does; with no variables there is nothing to write to
        // imageView.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
