package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Concrete binding over TextCardBinding3 with a one-bit dirty flag.
 */
public final class TextCardItemBinding extends TextCardBinding3 {

    /**
     * Starts at 0, so bw is false before gO runs.
     */
    public long mDirtyFlags;

    public TextCardItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void gO() {
        // Set under the lock; gf is called outside it.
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
        // Accepts and ignores every variable id.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // Never reports an observed-field change.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
