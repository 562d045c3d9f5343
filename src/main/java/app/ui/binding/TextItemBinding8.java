/*
 * Binding over HeaderBinding2 for a text view with no variables: no field changes are reported and
 * setVariable accepts every id. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, is all the state it keeps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding8 extends HeaderBinding2 {

    public long mDirtyFlags;

    public TextItemBinding8(Object data, View view, TextView textCast) {
        super(data, view, textCast);
    }

    @Override
    public final boolean onFieldChange(int switchCondition, Object value, int subCondition) {
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posted after the flag is set so the pass finds the binding pending.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
