package app.ui.binding2;

import android.view.View;

/**
 * Binding with one View and no variables.
 */
public final class ViewRowBinding extends ViewHolderBinding {
    public long mDirtyFlags;

    public ViewRowBinding(Object bindingComponent, View root, View view0) {
        super(bindingComponent, root, view0);
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Single flag 0x1 replaces any earlier value.
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // True while the flag remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b2() {
        // Resets the flag. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Returns true for any variable id, though nothing is stored.
        return true;
    }

    @Override
    public final boolean jc(int id1, int id2, Object other) {
        // Nothing is observed.
        return false;
    }
}
