/*
 * Frame callback that sets its MarqueeScroller's state to 3, stamps the frame time and runs one
 * scroll step.
 */
package app.animation;

import android.view.Choreographer;

public final class OwnerFrameCallback implements Choreographer.FrameCallback {
    public final MarqueeScroller owner;

    public void doFrame(long frameTimeNanos) {
        owner.state = 3;
        // The time comes from the owner's getFrameTimeNanos, not from the frameTimeNanos argument.
        // It is stored before scrollFrame runs so that step can read it.
        owner.lastFrameTime = owner.getFrameTimeNanos();
        owner.scrollFrame();
    }

    public OwnerFrameCallback(MarqueeScroller owner) {
        this.owner = owner;
    }
}
