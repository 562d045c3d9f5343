/*
 * Concrete progress-panel binding that keeps a single dirty flag. invalidateAll sets it to 2 and
 * schedules a rebind, executeBindings zeroes it, and hasPendingBindings reads it under the
 * instance lock. A MatchScrollFragment supplied under variable id 23 is passed to setCardModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchScrollFragment;

public final class ProgressPanelBindingImpl extends CardProgressBinding {
    public long dirtyFlags;

    public ProgressPanelBindingImpl(Object databindingComponent, View view, ProgressBar progressBar) {
        super(databindingComponent, view, progressBar);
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
            // Any nonzero value marks the binding pending, and executeBindings resets it to 0
            // without testing individual bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 23 is cast to MatchScrollFragment, throwing ClassCastException for other
        // non-null types, and then forwarded before returning true. Other ids are refused with
        // false.
        return switch (variableId) {
            case 23 -> {
                this.setCardModel((MatchScrollFragment) variable);
                yield true;
            }
            default -> false;
        };
    }

    @Override
    public final void setCardModel(MatchScrollFragment Item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
