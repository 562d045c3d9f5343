/*
 * Binding over ImageCardBaseBinding that holds no variables and observes nothing. Its dirty mask
 * is 0x1 from invalidateAll, which also schedules a rebind, until executeBindings sets it to 0,
 * and hasPendingBindings reports the gap.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOnlyBinding4 extends ImageCardBaseBinding {
    public long dirtyFlags;

    public ImageOnlyBinding4(Object bindingComponent, View root,
                             ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so when the rebind runs, hasPendingBindings
        // already returns true.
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
