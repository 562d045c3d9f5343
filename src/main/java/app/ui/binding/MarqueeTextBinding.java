package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.live.view.InfiniteHorizontalMarqueeTextView;

/**
 * Binding for the marquee view with no variables; a rebind just clears the flags.
 */
public final class MarqueeTextBinding extends MarqueeTextBindingBase {

    /**
     * Zero until gO runs, so nothing is pending at construction.
     */
    public long mDirtyFlags;

    public MarqueeTextBinding(Object bindingComponent,
            View root, InfiniteHorizontalMarqueeTextView marquee) {
        super(bindingComponent, root, marquee);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void gO() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it marks a full rebind.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean jc(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object view) {
        return true;
    }
}
