/*
 * Binding over TextHeaderBinding4 with no variables and no observed fields. One dirty mask holds
 * its state: invalidateAll raises it to 0x1 and requests a rebind, executeBindings lowers it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextSubtitleBinding2 extends TextHeaderBinding4 {
    public long dirtyFlags;

    public TextSubtitleBinding2(Object bindingComponent, View root,
                                TextView headerText) {
        super(bindingComponent, root, headerText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId with true and keeps nothing, so setting a variable leaves the
        // dirty mask untouched.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
