/*
 * Binding built from a TextView the caller supplies; a single dirty flag records whether
 * invalidateAll asked for a rebind, and executeBindings clears it without writing to the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextViewSimpleBindingImpl extends TextViewSimpleBinding {
    /**
     * Defaults to 0 because the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll is called.
     */
    public long dirtyFlags;

    public TextViewSimpleBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
