package app.ui.binding2;

import android.view.View;

/**
 * Child view binding with no variables; every id is accepted.
 */
public final class ChildViewBinding extends ChildViewBaseBinding {
    public long dirtyFlags1;

    @Override
    public final void b2() {
        synchronized (this) {
            // Clears pending bits under the instance lock.
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags1 == 0) {
                // Nonzero bits mean a rebind is still pending.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags1 = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean iD(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    public ChildViewBinding(final Object bindingComponent, final View root, final View childView) {
        super(bindingComponent, root, childView);
    }
@Override
    public final boolean jc(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
