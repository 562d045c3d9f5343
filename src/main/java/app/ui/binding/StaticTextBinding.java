/*
 * Concrete text label binding with no bound values. invalidateAll sets bit 0x1 and asks for a
 * rebind, hasPendingBindings reports any set bit, and executeBindings zeroes the flags without
 * changing the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class StaticTextBinding extends TextLabelBinding13  {

    public StaticTextBinding(Object bindingComponent, View root, TextView txv) {

        super(bindingComponent, root, txv);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Starts at 0 and is not set by the constructor, so the binding reports no pending work until
     * invalidateAll is called.
     */
    public long dirtyFlags;
}
