/*
 * Concrete binding for a lone image whose state is a single flag. invalidateAll writes 1 and
 * schedules a rebind, executeBindings writes 0, and hasPendingBindings returns true for any
 * nonzero value. The image itself is left as it is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOnlyBindingImpl extends ImageOnlyBinding11 {
    public long dirtyFlags;

    public ImageOnlyBindingImpl(Object databindingComponent, View view, ImageView imageView) {
        super(databindingComponent, view, imageView);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Claims every variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
