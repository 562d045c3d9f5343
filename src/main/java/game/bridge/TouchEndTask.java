/*
 * Holds one touch-end event, its id and coordinates, fixed at construction, for
 * Cocos2dxLib.nativeTouchesEnd. The renderer is read at run time, not at construction, and an
 * event that finds it unready is simply discarded. The body matches TouchEndRunnable.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

public final class TouchEndTask implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final int touchId;
    public final float touchX;
    public final float touchY;

    public TouchEndTask(Cocos2dxGLSurfaceView surfaceView, int touchId, float touchX, float touchY) {
        this.surfaceView = surfaceView;
        this.touchId = touchId;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final void run() {
        // Only forward the touch once the renderer's surface is ready.
        EngineRenderer renderer = surfaceView.renderer;
        if (renderer != null && renderer.surfaceReady) {
            Cocos2dxLib.nativeTouchesEnd(touchId, touchX, touchY);
        }
    }
}
