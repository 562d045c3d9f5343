/*
 * Concrete title text binding with no bound variables, in which the dirty flag is 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleBinding6 extends AbstractCaptionBinding3 {
    public long dirtyFlags;

    public TitleBinding6(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        // Only the reset is needed because no view property here depends on data.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false since no observable local field is ever registered.
        return false;
    }
}
