package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Leaf binding with no observed fields. Only gO() ever sets its dirty flag.
 */
public final class FrameItemBinding extends FrameBaseBinding {
    public long dirtyFlags;

    public FrameItemBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, frameLayout);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // gf() runs after the lock is released, so it does not run while holding this monitor.
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        // Nothing is observed here, so every change report is ignored.
        return false;
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }
}
