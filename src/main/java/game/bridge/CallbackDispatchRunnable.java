/*
 * Replays surface setup on a GL renderer: run() calls onSurfaceCreated and then onSurfaceChanged
 * with the two stored ints, always in that order, on whatever thread runs it.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.GLTextureView2;

public final class CallbackDispatchRunnable implements Runnable {
    public final GLTextureView2.GLRenderer listener;
    public final int arg1;
    public final int arg2;

    public CallbackDispatchRunnable(GLTextureView2.GLRenderer listener, int arg1, int arg2) {
        this.listener = listener;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        GLTextureView2.GLRenderer inner = this.listener;
        inner.onSurfaceCreated();
        inner.onSurfaceChanged(arg1, arg2);
    }
}
