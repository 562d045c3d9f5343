package app.render.gl;

/**
 * The full-view quad that the GL renderers draw as a triangle strip of four corners, two floats a
 * corner: the positions in clip space and the matching texture coordinates.
 */
public final class AudioProfileHolder {
    public static final float[] VERTEX_POSITIONS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEXTURE_POSITIONS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private AudioProfileHolder() {
    }
}
