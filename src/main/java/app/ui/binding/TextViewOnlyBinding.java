/*
 * Binding over one TextView that is passed in already mapped. It has no variables or observed
 * fields, so it only keeps a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextViewOnlyBinding extends AbstractTextBinding {
    /**
     * Defaults to 0: the constructor never calls invalidateAll, so nothing is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }

    public TextViewOnlyBinding(Object component, View container, TextView target) {
        super(component, container, target);
    }
}
