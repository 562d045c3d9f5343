/*
 * Forwards one touch-move event to Cocos2dxLib.nativeTouchesMove, and drops it if the renderer is
 * null or not surfaceReady when run() executes. The three arrays are stored by reference, so
 * changes made to them before the task runs reach the native call.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

public final class TouchMoveRunnable implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final int[] touchIds;
    public final float[] touchXs;
    public final float[] touchYs;

    public TouchMoveRunnable(Cocos2dxGLSurfaceView surfaceView, int[] touchIds, float[] touchXs, float[] touchYs) {
        this.surfaceView = surfaceView;
        this.touchIds = touchIds;
        this.touchXs = touchXs;
        this.touchYs = touchYs;
    }

    @Override
    public void run() {
        EngineRenderer engineRenderer = surfaceView.renderer;
        if (engineRenderer != null && engineRenderer.surfaceReady) {
            Cocos2dxLib.nativeTouchesMove(touchIds, touchXs, touchYs);
        }
    }
}
