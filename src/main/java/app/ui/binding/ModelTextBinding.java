/*
 * Concrete text binding that accepts a MatchFragment under variable id 23 but keeps no reference
 * to it; setModel is empty, so executeBindings has nothing to update beyond clearing its flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchFragment;

public final class ModelTextBinding extends TabTextBinding {
    public long dirtyFlags;

    public ModelTextBinding(Object bindingComponent, View root, TextView textView) {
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
            // Bit value 2 is used for a full invalidation; any nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            // The cast still throws if a non-MatchFragment is passed for id 23.
            MatchFragment model = (MatchFragment) variable;
            return true;
        }
        // Ids other than 23 are declined.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void setModel(MatchFragment model) {
    }
}
