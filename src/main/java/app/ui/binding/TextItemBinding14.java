/*
 * Concrete text view binding that has nothing to bind, keeping only a dirty flag that records
 * whether executeBindings still needs to run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding14 extends AbstractTextViewBinding2 {
    public long dirtyFlags;

    public TextItemBinding14(Object bindingComponent, View root, TextView textView) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the framework for a rebind; that pass only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Claims every variable id as handled but stores none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
