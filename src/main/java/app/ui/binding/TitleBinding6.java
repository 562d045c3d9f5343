package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Title binding with no variables; rebinding only resets the flag.
 */
public final class TitleBinding6 extends AbstractCaptionBinding3 {
    public long dirtyFlags;

    public TitleBinding6(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Cleared under the lock so a concurrent gO is seen.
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
        // Any variable id is accepted without storing it.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
