package app.moment.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;

/**
 * Keeps no variables: bit 1 exists only for a full rebind and is cleared on the next pass.
 */
public final class ProgressViewBinding extends ProgressBinding {
    public long dirtyFlags;

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        return false;
    }

    public ProgressViewBinding(Object obj, View view, CustomProgressView customProgressView) {
        super(obj, view, customProgressView);
    }
}
