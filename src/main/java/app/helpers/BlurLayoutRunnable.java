package app.helpers;

import android.view.View;

import jalsazo.camvideo.live.live.view.BlurFrameLayout;

/**
 * Runnable posted by the room's follow list; kind fixes the class target is cast to.
 */
public final class BlurLayoutRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BlurLayoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                // Lays the blur list out again at its current size after its children changed,
                // then lets the next room update queue another pass.
                BlurFrameLayout layout = (BlurFrameLayout) this.target;
                layout.setLayoutScheduled(false);
                layout.measure(
                        View.MeasureSpec.makeMeasureSpec(layout.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(layout.getHeight(), View.MeasureSpec.EXACTLY));
                layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
                break;
            }
            default:
                break;
        }
    }
}
