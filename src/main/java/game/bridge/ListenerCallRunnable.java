/*
 * Forwards a size change to the render thread's renderer. The renderer is looked up when run()
 * executes, not when the task is built, and onSurfaceChanged is skipped if no renderer is set.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.GLTextureView2;

public final class ListenerCallRunnable implements Runnable {
    public final GLTextureView2.GLRenderThread view;
    public final int arg1;
    public final int arg2;

    public ListenerCallRunnable(GLTextureView2.GLRenderThread view, int arg1, int arg2) {
        this.view = view;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        GLTextureView2.GLRenderer listener = view.getRenderer();
        if (listener != null) {
            listener.onSurfaceChanged(arg1, arg2);
        }
    }
}
