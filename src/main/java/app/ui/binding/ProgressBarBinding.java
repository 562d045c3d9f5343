package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Binding for a progress bar with no variables; a rebind just clears the flags.
 */
public final class ProgressBarBinding extends ProgressBinding3 {

    /**
     * Zero until gO runs, so nothing is pending at construction.
     */
    public long mDirtyFlags;

    public ProgressBarBinding(Object bindingComponent,
                              View root, ProgressBar progressBar) {
        super(bindingComponent, root, progressBar);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void gO() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it marks a full rebind.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean jc(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object view) {
        return true;
    }
}
