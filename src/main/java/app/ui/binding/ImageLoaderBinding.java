/*
 * Binding with no variables and no observable fields, whose only field is a dirty mask.
 * invalidateAll sets the mask to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings returns true until then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageLoaderBinding extends ImageButtonBindingBase {
    public long dirtyFlags;

    public ImageLoaderBinding(Object bindingComponent, View root,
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
            // Read under the same lock that invalidateAll and executeBindings use for writing, so
            // a flag set in invalidateAll on another thread is seen here.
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
