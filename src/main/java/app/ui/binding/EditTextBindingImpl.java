/*
 * Concrete binding for one EditText that has no variables and no observed fields. It only tracks
 * whether a rebind is pending: invalidateAll sets dirtyFlags to 1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

public final class EditTextBindingImpl extends EditTextBindingBase  {

    /**
     * Zero means nothing is pending. It is read and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;
    public EditTextBindingImpl(Object _bindingComponent, View _root, EditText input) {
        super(_bindingComponent, _root, input);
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
        return true;
    }

}
