/*
 * Concrete progress-card binding whose only state is a dirty flag. invalidateAll writes 2 and
 * requests a rebind, executeBindings resets the flag to 0, and hasPendingBindings reports any
 * nonzero value. setVariable routes variable id 23 to setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchScrollFragment;

public final class ProgressCardBindingImpl extends ProgressCardBinding {
    public long dirtyFlags;

    public ProgressCardBindingImpl(Object databindingComponent, View view, ProgressBar progressBar) {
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
            // The value 2 is the only bit this binding ever sets. The pending check only asks
            // whether the flag is nonzero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 23 is claimed. The value is cast to MatchScrollFragment, which throws
        // ClassCastException for any other non-null type, and true is returned. Every other id
        // returns false.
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
