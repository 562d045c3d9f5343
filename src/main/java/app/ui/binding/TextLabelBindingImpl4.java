/*
 * Binding for one TextView passed in by the caller, extending TextDisplayBinding; it tracks only a
 * dirty flag, which invalidateAll sets and executeBindings clears without touching the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextLabelBindingImpl4 extends TextDisplayBinding {
    /**
     * Stays 0 after construction because the constructor makes no invalidateAll call.
     */
    public long dirtyFlags;

    public TextLabelBindingImpl4(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
