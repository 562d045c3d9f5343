/*
 * Frame callback that only runs one scrollFrame step on its MarqueeScroller, without touching its
 * state or frame time.
 */
package app.animation;

import android.view.Choreographer;

public final class OwnerFrameCallbackStub implements Choreographer.FrameCallback {
    public final MarqueeScroller owner;

    public void doFrame(long frameTimeNanos) {
        owner.scrollFrame();
    }

    public OwnerFrameCallbackStub(MarqueeScroller owner) {
        this.owner = owner;
    }
}
