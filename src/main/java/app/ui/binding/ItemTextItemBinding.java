/*
 * Concrete ItemTextBinding without variables that tracks only a pending-rebind flag: invalidateAll
 * sets it to 0x1 and requests a rebind, and executeBindings clears it without changing the text
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class ItemTextItemBinding extends ItemTextBinding {

    public long mDirtyFlags;

    public ItemTextItemBinding(Object auditScene, View root, TextView itemText) {
        super(auditScene, root, itemText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports no change for any field, so no observed field can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
