/*
 * Forwards one touch-begin event to the native engine. The renderer is checked when run()
 * executes, and a missing renderer, or one without surfaceReady, drops the event with no retry.
 * The body matches TouchBeginRunnable.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

public final class TouchBeginAltRunnable implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final int touchId;
    public final float touchX;
    public final float touchY;

    public TouchBeginAltRunnable(Cocos2dxGLSurfaceView surfaceView, int touchId, float touchX, float touchY) {
        this.surfaceView = surfaceView;
        this.touchId = touchId;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void run() {
        EngineRenderer renderer = surfaceView.renderer;
        if (renderer != null && renderer.surfaceReady) {
            Cocos2dxLib.nativeTouchesBegin(touchId, touchX, touchY);
        }
    }
}
