/*
 * Supplies the external-texture variant of the renderer: bind and unbind use target
 * GL_TEXTURE_EXTERNAL_OES, and the fragment shader samples through samplerExternalOES. Each GL
 * call is followed by a checkGlError whose label, like each shader source, is rebuilt by moving
 * its last two characters to the front.
 */
package app.render.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import gl.GlUtil;

/**
 * 适用于外部纹理（GL_TEXTURE_EXTERNAL_OES）的着色器
 */
public final class ExternalTextureRenderer extends TextureRenderer2 {

    @Override
    public final void bindTexture(int textureHandle) {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureHandle);
        // split is 11 (2 % 13 is 2), so characters 11–12 are placed before characters 0–10.
        int split = 13 - 2 % 13;
        String head = "BindTexturegl".substring(0, split);
        GlUtil.checkGlError("BindTexturegl".substring(split, 13).concat(head));
    }

    @Override
    public final String getFragmentShader() {
        String source = "xtension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES uTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                "}\n#e";
        // split is 206 (2 % 208 is 2), moving the two characters at 206–207 ahead of the first
        // 206.
        int split = 208 - 2 % 208;
        String head = source.substring(0, split);
        return source.substring(split, 208).concat(head);
    }

    @Override
    public final String getVertexShader() {
        String source = "iform mat4 uMVPMatrix;\n" +
                "uniform mat4 uTextureMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTexturePosition;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uTextureMatrix * aTexturePosition).xy;\n" +
                "}\nun";
        // split is 257, the same literal and rebuild as the vertex shader in TextureRenderer.
        int split = 259 - 2 % 259;
        String head = source.substring(0, split);
        return source.substring(split, 259).concat(head);
    }

    @Override
    public final void unbindTexture() {
        // Binding 0 detaches any texture from the external target.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        int split = 13 - 2 % 13;
        String head = "BindTexturegl".substring(0, split);
        GlUtil.checkGlError("BindTexturegl".substring(split, 13).concat(head));
    }
}
