/*
 * Binding over one ProgressBar that binds no data and only records whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarBinding extends ProgressBinding3 {

    /**
     * Zero after construction, because the constructor does not invalidate; invalidateAll sets
     * 0x1, and executeBindings resets it.
     */
    public long mDirtyFlags;

    public ProgressBarBinding(Object bindingComponent,
                              View root, ProgressBar progressBar) {
        super(bindingComponent, root, progressBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object view) {
        // Any variable id is accepted, and the value is ignored.
        return true;
    }
}
