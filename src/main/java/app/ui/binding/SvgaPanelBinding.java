package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Concrete binding over SvgaHolderBinding with a one-bit dirty flag.
 */
public final class SvgaPanelBinding extends SvgaHolderBinding {

    /**
     * Zero until gO sets it to 1. b2 clears it.
     */
    public long mDirtyFlags;

    public SvgaPanelBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    @Override
    public final void gO() {
        // The write is guarded by the instance lock, and gf is called after the lock is released.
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // Always reports no change.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
