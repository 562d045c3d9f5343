/*
 * Subtitle text binding with no variables or observed fields. Its only state is dirtyFlags, which
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SubtitleTextBinding3 extends TextBaseBinding8 {

    public long dirtyFlags;

    public SubtitleTextBinding3(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with the writers, so it reflects the most recent
            // invalidateAll or bind pass.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so this returns false for every input.
        return false;
    }
}
