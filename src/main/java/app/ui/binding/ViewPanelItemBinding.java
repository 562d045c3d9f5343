package app.ui.binding;

import android.view.View;

/**
 * Concrete binding over ViewPanelBinding2 with a one-bit dirty flag.
 */
public final class ViewPanelItemBinding extends ViewPanelBinding2 {

    /**
     * Starts at 0; gO sets it to 1.
     */
    public long mDirtyFlags;

    public ViewPanelItemBinding(Object bindingComponent, View root, View viewRoot) {
        super(bindingComponent, root, viewRoot);
    }

    @Override
    public final void gO() {
        // The lock covers the flag write only.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
