package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * DtTextView binding with no variables; only a full refresh sets its single flag.
 */
public final class DtTextBinding4 extends DtTextBindingBase2 {

    public long dirtyFlags;

    public DtTextBinding4(Object component, View rootView, DtTextView textView) {
        super(component, rootView, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 1 is the only flag, so any invalidation rebinds everything.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variable, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int i2, Object obj) {
        return false;
    }
}
