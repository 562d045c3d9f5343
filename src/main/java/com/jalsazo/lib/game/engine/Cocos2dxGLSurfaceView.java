// Stand-in for the Cocos2d-x engine's game view (Cocos2dxGLSurfaceView, kept under the app's game
// engine package), which no registry serves. Plain: the native engine is absent, so nothing is
// drawn and the status listener is never told of an engine state. The view keeps its renderer, the
// flags the game bridge sets, and the latest view made (getInstance), and hands queued events to
// GLTextureView2's render thread. It stays in src/main/java (not stubs/) because its renderer field
// is the project's game.bridge.EngineRenderer.
package com.jalsazo.lib.game.engine;

import android.content.Context;

import game.bridge.EngineRenderer;

public class Cocos2dxGLSurfaceView extends GLTextureView2 {

    /** Told of engine errors, of the engine's state changes and of its destruction. */
    public interface StatusListener {
        void onEngineError(String pkg, String cls, String msg);

        void onDestroyed();

        void onStateChanged(int state);
    }

    private static Cocos2dxGLSurfaceView instance;

    /** The engine renderer that draws into this view; the touch and key tasks check it is ready. */
    public EngineRenderer renderer;
    public boolean permissionGranted;
    /** Set when the engine is kept alive past this view's teardown. */
    public boolean keepEngine;
    /**
     * Set by the game launch when the engine may be set up on this view (prepared and not
     * launching, or idle); a view that stays not ready gets no engine bridge.
     */
    public boolean readyToInit;
    private StatusListener statusListener;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    /** The view made last. */
    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    /** Keeps the engine renderer and has the render thread drive it. */
    public void setCocos2dxRenderer(EngineRenderer renderer) {
        this.renderer = renderer;
        setRenderer(renderer);
    }

    public EngineRenderer getCocos2dxRenderer() {
        return renderer;
    }

    public void setOnCocos2dxStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public void queueEvent(Runnable r) {
        queueEvent(r, false);
    }

    /** Unpauses the renderer and has its onResume run on the render thread. */
    public void resumeGame() {
        final EngineRenderer r = renderer;
        if (r == null) {
            return;
        }
        r.setPaused(false);
        queueEvent(r::onResume, false);
    }
}
