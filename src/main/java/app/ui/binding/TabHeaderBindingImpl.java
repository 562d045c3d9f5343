/*
 * Concrete header binding that keeps one dirty flag. invalidateAll sets it to 2 and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the lock.
 * VelvoToScrollBinding invalidates it, pushes the item through setItem, and executes it after its
 * own pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchScrollFragment;

public final class TabHeaderBindingImpl extends TabHeaderBinding {
    public long dirtyFlags;

    public TabHeaderBindingImpl(Object databindingComponent, View view, TextView textView) {
        super(databindingComponent, view, textView);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the value 2 is ever written, and the pending check treats any nonzero value
            // alike.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 23 is claimed by casting the value to MatchScrollFragment, which throws for other
        // non-null types, and passing it to setItem. Every other id yields false.
        return switch (variableId) {
            case 23 -> {
                this.setItem((MatchScrollFragment) variable);
                yield true;
            }
            default -> false;
        };
    }

    @Override
    public final void setItem(MatchScrollFragment Item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
