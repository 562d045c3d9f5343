/*
 * Owns an external-type texture together with the Surface and SurfaceTexture that feed it, and
 * frees all three in release.
 */
package gl.texture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import app.render.gl.GiftBatchType;

import gl.GlUtil;

public final class ExternalTexture extends TextureBase {
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public ExternalTexture() {
        super(GiftBatchType.EXTERNAL);
    }

    public final void release() {
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
            this.surface = null;
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            // The listener is cleared before release so the SurfaceTexture stops calling back into
            // this object.
            surfaceTexture.setOnFrameAvailableListener(null);
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }

        int id = textureId;
        // textureId stays -1 from TextureBase until a GL name is assigned, so only a positive id
        // is deleted; the GL context must be current on this thread.
        if (id > 0) {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
            String s = "DeleteTexturesgl".substring(0, 14);
            GlUtil.checkGlError("DeleteTexturesgl".substring(14, 16).concat(s));
        }
    }
}
