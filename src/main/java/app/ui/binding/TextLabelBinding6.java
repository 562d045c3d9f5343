/*
 * Binding over a single TextView with nothing to bind. invalidateAll sets dirty bit 0x1 and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextLabelBinding6 extends NoteBindingBase {

    public long dirtyFlags;

    public TextLabelBinding6(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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

    /**
     * With no observable fields, every change notification returns false and never requests a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
