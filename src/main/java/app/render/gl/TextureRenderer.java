/*
 * Supplies the GL_TEXTURE_2D variant of the renderer: binds and unbinds 2D textures and provides
 * shaders that sample a sampler2D. Unlike the external variant it is not final, so a subclass may
 * replace these methods.
 */
package app.render.gl;

import android.opengl.GLES20;

import gl.GlUtil;

/**
 * 适用于 GL_TEXTURE_2D 纹理的着色器
 */
public class TextureRenderer extends TextureRenderer2 {

    /**
     * Transforms aPosition by uMVPMatrix and aTexturePosition by uTextureMatrix, passing the xy
     * result on as vTextureCoord.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
                    "uniform mat4 uTextureMatrix;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTexturePosition;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = uMVPMatrix * aPosition;\n" +
                    "    vTextureCoord = (uTextureMatrix * aTexturePosition).xy;\n" +
                    "}\n";

    /**
     * Outputs the 2D texture colour at vTextureCoord.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                    "}\n";

    @Override
    public void bindTexture(int textureHandle) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle);
        // split is 11, so the label's last two characters are moved to the front before
        // checkGlError.
        int split = 13 - 2 % 13;
        String head = "BindTexturegl".substring(0, split);
        GlUtil.checkGlError("BindTexturegl".substring(split, 13).concat(head));
    }

    @Override
    public String getFragmentShader() {
        String source = "ecision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform sampler2D uTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                "}\npr";
        // split is 150 (2 % 152 is 2), moving characters 150–151 ahead of the first 150 to form
        // the source passed to ShaderProgram.link.
        int split = 152 - 2 % 152;
        String head = source.substring(0, split);
        return source.substring(split, 152).concat(head);
    }

    @Override
    public String getVertexShader() {
        String source = "iform mat4 uMVPMatrix;\n" +
                "uniform mat4 uTextureMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTexturePosition;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uTextureMatrix * aTexturePosition).xy;\n" +
                "}\nun";
        // Same literal and split 257 as the external-texture renderer's vertex shader, so both
        // variants share one vertex stage.
        int split = 259 - 2 % 259;
        String head = source.substring(0, split);
        return source.substring(split, 259).concat(head);
    }

    @Override
    public void unbindTexture() {
        // Binding 0 leaves no 2D texture bound after drawing.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        int split = 13 - 2 % 13;
        String head = "BindTexturegl".substring(0, split);
        GlUtil.checkGlError("BindTexturegl".substring(split, 13).concat(head));
    }
}
