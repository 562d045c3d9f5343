/*
 * Concrete header binding with no bound expressions; invalidateAll marks it dirty and requests a
 * rebind, and executeBindings only resets the flag to zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class CaptionBinding5 extends AbstractHeaderBinding2 {
    public long dirtyFlags;

    public CaptionBinding5(Object bindingComponent, View root, TextView textView) {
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
            // Read under the same lock that executeBindings and invalidateAll take, so a
            // concurrent reset or mark is seen whole.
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
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
