/*
 * Concrete text-badge binding with a single dirty flag. invalidateAll writes 2 and schedules a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports any nonzero value.
 * setVariable forwards variable id 23 to setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchScrollFragment;

public final class TextBadgeBindingImpl extends TextBadgeBinding {
    public long dirtyFlags;

    public TextBadgeBindingImpl(Object databindingComponent, View view, TextView textView) {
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
            // 2 is the only value written besides 0, and pending means nonzero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For id 23 the value is cast to MatchScrollFragment, which throws ClassCastException on
        // other non-null types, and passed to setItem with a true result. All other ids return
        // false.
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
