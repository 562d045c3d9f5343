/*
 * Callbacks reporting each rendered frame's position, index, key-frame flag, timestamp and buffer
 * progress, and scale changes.
 */
package jalsazo.camvideo.live.diagnostics4;

public interface RenderListener {

    void onFrameRendered(
        float frameX,
        float frameY,
        int frameIndex,
        boolean isKeyFrame,
        long timestamp,
        double bufferProgress
    );

    void onRenderScaleChanged(
        float scaleFactor
    );
}
