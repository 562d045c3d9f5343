/*
 * Concrete binding for one TextView that only tracks a pending rebind. dirtyFlags goes to 1 in
 * invalidateAll, which then schedules a rebind, and back to 0 in executeBindings, where nothing
 * else is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextFooterBindingImpl extends TextFooterBindingBase  {

    public long dirtyFlags;
    public TextFooterBindingImpl(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, text);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

}
