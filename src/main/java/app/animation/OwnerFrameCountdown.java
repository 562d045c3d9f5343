/*
 * Frame callback that restarts a MarqueeScroller, counting down its loopMode, but only while the
 * owner's state is 3.
 */
package app.animation;

import android.view.Choreographer;

public final class OwnerFrameCountdown implements Choreographer.FrameCallback {
    public final MarqueeScroller owner;

    public void doFrame(long frameTimeNanos) {
        if (this.owner.state == 3) {
            int remaining = this.owner.loopMode;
            // Negative values are never decremented, so -1 stays -1 on every restart, while 2
            // becomes 1.
            if (remaining >= 0) {
                remaining -= 1;
                this.owner.loopMode = remaining;
            }

            this.owner.start(this.owner.loopMode);
        }
    }

    public OwnerFrameCountdown(MarqueeScroller owner) {
        this.owner = owner;
    }
}
