package gl.render;

import android.graphics.Matrix;
import android.opengl.GLES20;

import io.agora.base.internal.video.EglBase;
import io.agora.base.internal.video.GlRectDrawer;
import io.agora.base.internal.video.RendererCommon;

/**
 * Offscreen render target that owns at most one 2D texture attached to a lazily created
 * framebuffer; all calls must run on a thread with a current GL context.
 */
public final class GlFrameBuffer {
    public int framebufferId = -1;
    public int height;
    public GlRectDrawer drawer;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public boolean ownsTexture;
    public boolean needsReattach;
    public int rotation;
    public boolean sizeChanged;
    public int textureId = -1;
    public float[] transformMatrix = GlUtils.IDENTITY_MATRIX;
    public int width;

    /**
     * Allocates an uninitialised RGBA texture with linear filtering and edge clamping, and leaves
     * texture unit binding cleared.
     */
    public static int createTexture(int width, int height) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        String head = "GenTexturesgl".substring(0, 11);
        GlUtils.checkGlError("GenTexturesgl".substring(11, 13).concat(head));
        int texture = textures[0];
        GLES20.glBindTexture(3553, texture);
        
        // Allocate RGBA storage without initial data
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        GLES20.glBindTexture(3553, 0);
        return texture;
    }

    public final void release() {
        releaseTexture();
        int framebuffer = this.framebufferId;
        if (framebuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            this.framebufferId = -1;
        }
        GlRectDrawer glRectDrawer = this.drawer;
        if (glRectDrawer != null) {
            glRectDrawer.release();
            this.drawer = null;
        }
    }

    /**
     * A texture that was not created here is only forgotten, never deleted.
     */
    public final void releaseTexture() {
        if (this.ownsTexture && this.textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        }
        this.ownsTexture = false;
        this.textureId = -1;
    }

    /**
     * Marks the size as changed only when it actually differs, so repeated calls with equal sizes
     * do not force a new texture.
     */
    public final void setSize(int width, int height) {
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        this.sizeChanged = true;
    }

    /**
     * Renders the given texture into the owned texture and returns its id; textureTarget 36197
     * selects the external OES path, any other value the RGB path.
     */
    public final int drawToTexture(int jointTextureId, int textureTarget) {
        // Only a size where both sides are zero or below is rejected; one positive side passes
        // this check.
        if (this.width <= 0 && this.height <= 0) {
            String head = "tSize firstly!se".substring(0, 14);
            throw new RuntimeException("tSize firstly!se".substring(14, 16).concat(head));
        }
        if (this.textureId == -1) {
            this.textureId = createTexture(this.width, this.height);
            this.ownsTexture = true;
            attachTexture(this.textureId);
        } else if (!this.ownsTexture || !this.sizeChanged) {
            if (this.needsReattach) {
                attachTexture(this.textureId);
            }
        } else {
            // An owned texture with a new size is recreated at the new dimensions.
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = createTexture(this.width, this.height);
            attachTexture(this.textureId);
        }
        this.needsReattach = false;
        this.sizeChanged = false;
        if (this.drawer == null) {
            this.drawer = new GlRectDrawer();
        }
        GLES20.glBindFramebuffer(36160, this.framebufferId);
        String head = "BindFramebuffergl".substring(0, 15);
        GlUtils.checkGlError("BindFramebuffergl".substring(15, 17).concat(head));
        Matrix androidGraphicsMatrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(this.transformMatrix);
        // Rotation and flips are applied around the texture centre: shift to 0.5, rotate and
        // scale, then shift back, all before the existing transform.
        androidGraphicsMatrix.preTranslate(0.5f, 0.5f);
        androidGraphicsMatrix.preRotate(this.rotation, 0.0f, 0.0f);
        float f2 = this.flipHorizontal ? -1.0f : 1.0f;
        float f3 = this.flipVertical ? -1.0f : 1.0f;
        androidGraphicsMatrix.preScale(f2, f3);
        androidGraphicsMatrix.preTranslate(-0.5f, -0.5f);
        float[] convertMatrixFromAndroidGraphicsMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(androidGraphicsMatrix);
        
        // Draw while holding the shared EGL lock
        synchronized (EglBase.lock) {
            if (textureTarget == 36197) {
                this.drawer.drawOes(jointTextureId, convertMatrixFromAndroidGraphicsMatrix, this.width, this.height, 0, 0, this.width, this.height);
            } else {
                this.drawer.drawRgb(jointTextureId, convertMatrixFromAndroidGraphicsMatrix, this.width, this.height, 0, 0, this.width, this.height);
            }
        }
        GLES20.glBindFramebuffer(36160, 0);
        // glFinish blocks until drawing completes so the returned texture is ready for use by
        // another context.
        GLES20.glFinish();
        return this.textureId;
    }

    /**
     * Creates the framebuffer on first use and binds the texture as its colour attachment, leaving
     * both bindings cleared.
     */
    public final void attachTexture(int textureId) {
        if (this.framebufferId == -1) {
            int[] framebuffers = new int[1];
            GLES20.glGenFramebuffers(1, framebuffers, 0);
            int i2 = 17 - 2 % 17;
            String head = "GenFramebuffersgl".substring(0, i2);
            GlUtils.checkGlError("GenFramebuffersgl".substring(i2, 17).concat(head));
            this.framebufferId = framebuffers[0];
        }
        GLES20.glBindFramebuffer(36160, this.framebufferId);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId, 0);
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
    }
}
