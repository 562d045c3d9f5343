/*
 * Concrete text binding whose one variable, id 23, is accepted as a MatchFragment. It observes no
 * fields, so its flags only record whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchFragment;

public final class SimpleTextBinding3 extends LabelBinding7 {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit here. Any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Other ids return false, telling the caller the variable does not belong to this layout.
        // A value of another type for id 23 fails the cast with ClassCastException.
        if (23 == variableId) {
            setModel((MatchFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(MatchFragment item) {
    }

    /**
     * This constructor does no mapping, tagging or invalidation, so dirtyFlags starts at 0.
     */
    public SimpleTextBinding3(Object objectBinder, View view, TextView textView) {
        super(objectBinder, view, textView);
    }
}
