/*
 * Runnable that forwards one key code to the native engine, but only when the surface view's
 * renderer exists and reports its surface ready; otherwise the key is dropped.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

public final class KeyEventPoster implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final int keyCode;

    public KeyEventPoster(Cocos2dxGLSurfaceView surfaceView, int keyCode) {
        this.surfaceView = surfaceView;
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        EngineRenderer engineRenderer = this.surfaceView.renderer;
        if (engineRenderer != null && engineRenderer.surfaceReady) {
            Cocos2dxLib.nativeKeyEvent(this.keyCode, false);
        }
    }
}
