/*
 * Concrete binding over TextBindingBase for one TextView, with no variables or observed fields.
 * dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings, always under the
 * instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextSecondaryBindingImpl extends TextBindingBase  {

    public long dirtyFlags;
    public TextSecondaryBindingImpl(Object _bindingComponent, View _root, TextView text) {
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
        // Reports every variable id as accepted but stores nothing.
        return true;
    }

}
