package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Caption binding with no variables; the dirty flag is its only state.
 */
public final class CaptionBinding5 extends AbstractHeaderBinding2 {
    public long dirtyFlags;

    public CaptionBinding5(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Cleared under the lock to match gO's locked write.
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
            // Set before gf schedules the rebind.
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
