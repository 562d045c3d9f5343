package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Concrete binding over TextHolderBinding2 with a one-bit dirty flag.
 */
public final class TextSingleBinding extends TextHolderBinding2 {

    /**
     * Starts at 0. bw stays false until gO runs.
     */
    public long mDirtyFlags;

    public TextSingleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void gO() {
        // The flag is set under the instance lock before gf is called.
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
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // Always reports no change.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
