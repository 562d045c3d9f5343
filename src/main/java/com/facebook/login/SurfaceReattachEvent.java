package com.facebook.login;

import android.graphics.SurfaceTexture;

import com.jalsazo.lib.game.engine.GLTextureView2;

/**
 * The event that GLTextureView2 queues when its surface becomes available again while its render
 * thread runs (R8 parked it in this package): on the render thread, the thread takes the new
 * surface and renderer and builds its EGL window surface on it. The renderer's created/changed
 * callbacks follow in the next queued event.
 */
public final class SurfaceReattachEvent implements Runnable {
    public final GLTextureView2 view;
    public final int kind;
    public final SurfaceTexture surface;
    public final GLTextureView2.GLRenderer renderer;

    public SurfaceReattachEvent(GLTextureView2 view, int kind, SurfaceTexture surface, GLTextureView2.GLRenderer renderer) {
        this.view = view;
        this.kind = kind;
        this.surface = surface;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        GLTextureView2.GLRenderThread thread = view.getRenderThread();
        if (thread == null) {
            return;
        }
        thread.setSurfaceTexture(surface);
        thread.setRenderer(renderer);
        thread.initEgl();
    }
}
