package app.render.gl;

/**
 * The kind of a GL texture: a normal 2D texture, or an external texture (GL_TEXTURE_EXTERNAL_OES)
 * that a SurfaceTexture fills, such as decoded video frames.
 */
public enum GiftBatchType {
    NORMAL,
    EXTERNAL
}
