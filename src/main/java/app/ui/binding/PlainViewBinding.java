package app.ui.binding;

import android.view.View;

/**
 * Binding with no variables. Its dirty state is just the full-rebind bit 0x1.
 */
public final class PlainViewBinding extends ViewBaseBindingC {

    public long mDirtyFlags;

    public PlainViewBinding(Object data, View view, View prevView) {
        super(data, view, prevView);
    }

    @Override
    public final boolean jc(int switchCondition, int subCondition, Object value) {
        return false;
    }

    @Override
    public final boolean iD(int status, Object value) {
        return true;
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
