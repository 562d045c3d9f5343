/*
 * Concrete TextSectionBinding whose TextView becomes sectionTextView. Its state is a dirty mask:
 * invalidateAll sets 0x2 and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import app.blockdialog.GiftSendDialog;

import android.view.View;
import android.widget.TextView;


public final class ViewModelTextBinding extends TextSectionBinding {

    public long mDirtyFlags;

    public ViewModelTextBinding(Object bindingComponent, View root, TextView fieldView) {
        super(bindingComponent, root, fieldView);
    }

    @Override
    public final void setItem(GiftSendDialog Item) {

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        boolean variableSet = true;
        // Variable id 4 is the only id accepted. Its value is cast to GiftSendDialog, so a
        // non-null object of another type fails there, and any other id returns false.
        if (4 == variableId) {
            GiftSendDialog item = (GiftSendDialog) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
