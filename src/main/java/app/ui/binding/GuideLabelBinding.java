/*
 * Binding with no variables whose constructor hands an already-found TextView to its superclass.
 * It maps no views, sets no tags and does not invalidate itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class GuideLabelBinding extends ValueTextBinding {

    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll sets it to 1 and requests
     * a rebind.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public GuideLabelBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

}
