/*
 * Concrete gift text binding that accepts variable id 4 as a GemsGuideDialog without storing it;
 * setItem ignores its argument, so executeBindings leaves the text view unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.dialogs.GemsGuideDialog;

public final class GiftTextBinding extends AbstractGiftTextBinding {
    public long dirtyFlags;

    public GiftTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 2 written by invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2 for the full invalidation; executeBindings still just resets it to
            // zero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 4 are rejected with false.
        if (4 != variableId) {
            return false;
        }
        // Cast fails fast if a non-GemsGuideDialog is passed for id 4.
        GemsGuideDialog item = (GemsGuideDialog) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(GemsGuideDialog item) {
    }
}
