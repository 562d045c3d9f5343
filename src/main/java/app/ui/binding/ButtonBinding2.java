package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Button binding with no variables; a rebind only clears the flag.
 */
public final class ButtonBinding2 extends BaseTextBinding {
    public long dirtyFlags;

    public ButtonBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Cleared under the lock to pair with gO.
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
            // Set before gf so the scheduled rebind sees work.
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
