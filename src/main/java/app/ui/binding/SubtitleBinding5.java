/*
 * Concrete subtitle binding with no expressions to evaluate; invalidateAll marks it dirty with
 * value 1 and executeBindings resets the flag to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SubtitleBinding5 extends AbstractSubtitleBinding2 {
    public long dirtyFlags;

    public SubtitleBinding5(Object bindingComponent, View root, TextView textView) {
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
        // The check reads the long flag under the lock that guards every write to it in this
        // class.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no registered observables, so no field change can dirty this binding.
        return false;
    }
}
