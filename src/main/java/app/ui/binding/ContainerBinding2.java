package app.ui.binding;

import android.view.View;

/**
 * Container binding with no variables; only the dirty flag changes.
 */
public final class ContainerBinding2 extends BaseViewBinding3 {
    public long dirtyFlags;

    public ContainerBinding2(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, rootView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Cleared under the lock so a concurrent gO is not lost.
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
            // Marked dirty before gf schedules the pass.
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // All variable ids are accepted and dropped.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
