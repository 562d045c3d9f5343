/*
 * Concrete binding for one EditText whose only state is dirtyFlags. invalidateAll sets it to 1
 * before requesting a rebind, and executeBindings resets it to 0, so hasPendingBindings is true
 * exactly between those two calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

public final class EditTextFormBindingImpl extends AbstractEditTextBinding  {

    public long dirtyFlags;
    public EditTextFormBindingImpl(Object _bindingComponent, View _root, EditText input) {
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
        // Returns false for every local field, so no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
