/*
 * Carries one touch-begin event and passes it to Cocos2dxLib.nativeTouchesBegin on run. If the
 * renderer is null or its surface is not ready at that moment, the event is dropped and not queued
 * again.
 */
package game.bridge;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

public final class TouchBeginRunnable implements Runnable {

  public final Cocos2dxGLSurfaceView surfaceView;
  public final int touchId;
  public final float touchX;
  public final float touchY;

  public TouchBeginRunnable(
      Cocos2dxGLSurfaceView surfaceView, int touchId, float touchX, float touchY) {
    this.surfaceView = surfaceView;
    this.touchId = touchId;
    this.touchX = touchX;
    this.touchY = touchY;
  }

  @Override
  public void run() {
    EngineRenderer engineRenderer = surfaceView.renderer;
    if (engineRenderer != null && engineRenderer.surfaceReady) {
      Cocos2dxLib.nativeTouchesBegin(touchId, touchX, touchY);
    }
  }
}
