package gl.texture;

import app.render.gl.GiftBatchType;

import pay.marker.Marker;

/**
 * The texture type is given by the target passed to the constructor.
 */
public class TextureBase implements Marker {
    public final GiftBatchType target;
    /**
     * -1 means no texture has been assigned yet.
     */
    public int textureId = -1;

    /**
     * target fixes the texture type for the object's lifetime.
     */
    public TextureBase(GiftBatchType target) {
        this.target = target;
        GiftBatchType normal = GiftBatchType.NORMAL;
    }
}
