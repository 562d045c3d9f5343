package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Concrete binding over TextPanelBinding2 with a one-bit dirty flag.
 */
public final class TextPanelItemBinding extends TextPanelBinding2 {

    /**
     * Zero until gO sets it to 1.
     */
    public long mDirtyFlags;

    public TextPanelItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void gO() {
        // Set under the lock, then gf is called outside it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Every id returns true; nothing is kept.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // Never reports a field change.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
