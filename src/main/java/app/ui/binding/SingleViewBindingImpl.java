package app.ui.binding;

import android.view.View;

/**
 * Holds only the rebind bit. jc never sets any flags.
 */
public final class SingleViewBindingImpl extends SingleViewBindingBase {
    public long mDirtyFlags;

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void gO() {
        // The value 1 is the only bit used, and b2 clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean jc(int fieldIndex, int propertyId, Object object) {
        return false;
    }

    public SingleViewBindingImpl(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, contentView);
    }
}
