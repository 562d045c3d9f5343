/*
 * Concrete TitleTextBinding3 with nothing to bind: invalidateAll raises the 0x1 dirty bit and
 * requests a rebind, and executeBindings lowers it without touching the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleTextBindingImpl extends TitleTextBinding3  {

    public TitleTextBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    /**
     * Reads the flag under the same lock the writers hold, so a bit set on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change because no local fields were registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags;
}
