package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Subtitle binding with no variables; the dirty flag is its only state.
 */
public final class SubtitleBinding5 extends AbstractSubtitleBinding2 {
    public long dirtyFlags;

    public SubtitleBinding5(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Cleared under the lock to match the writes in gO.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Flag set before gf so the scheduled pass sees work.
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // All variable ids are accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
