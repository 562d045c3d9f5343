/*
 * Compiles, links and frees one GL program for a vertex and fragment source pair, remembering the
 * sources of the last successful link so an identical request is skipped. programHandle is -1
 * before any link, 0 after delete or a failed link, and positive while a program is live;
 * GlRenderer reads it directly for its location lookups.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.util.Log;

import gl.GlUtil;
import pay.marker.Marker;
import text.StringDecoder;

/**
 * 着色器程序的编译、链接与释放
 */
public final class ShaderProgram implements Marker {

    public int programHandle;

    public String vertexShaderSource;
    public String fragmentShaderSource;

    {
        this.programHandle = -1;
    }

    public final boolean link(String vertexShader, String fragmentShader) {
        // A null argument throws here; the stored sources start null and never match, so the first
        // call always compiles.
        if ((vertexShader.equals(this.vertexShaderSource)) && (fragmentShader.equals(this.fragmentShaderSource)) && (this.programHandle > 0)) {
            return true;
        }
        int vertexShaderHandle = 0;
        int fragmentShaderHandle = 0;
        int tempProgramHandle = 0;
        GlUtil.checkGlError(StringDecoder.decode("eateProgram startcr"));
        vertexShaderHandle = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        // The fragment shader is compiled only after the vertex shader succeeds, and a program is
        // created only when both did.
        if (vertexShaderHandle != 0) {
            fragmentShaderHandle = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
            if (fragmentShaderHandle != 0) {
                tempProgramHandle = GLES20.glCreateProgram();
                GlUtil.checkGlError(StringDecoder.decode("CreateProgramgl"));
                if (tempProgramHandle == 0) {
                    Log.e(StringDecoder.decode("lUtilMG"), StringDecoder.decode("uld not create programCo"));
                }
                GLES20.glAttachShader(tempProgramHandle, vertexShaderHandle);
                GlUtil.checkGlError(StringDecoder.decode("AttachShadergl"));
                GLES20.glAttachShader(tempProgramHandle, fragmentShaderHandle);
                GlUtil.checkGlError(StringDecoder.decode("AttachShadergl"));
                GLES20.glLinkProgram(tempProgramHandle);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(tempProgramHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
                // Any status other than GL_TRUE (1) deletes the program and leaves the result at
                // 0.
                if (linkStatus[0] != 1) {
                    Log.e(StringDecoder.decode("lUtilMG"), StringDecoder.decode("uld not link program: Co"));
                    Log.e(StringDecoder.decode("lUtilMG"), GLES20.glGetProgramInfoLog(tempProgramHandle));
                    GLES20.glDeleteProgram(tempProgramHandle);
                    tempProgramHandle = 0;
                }
            }
        }
        // Shaders are no longer needed once linked; GL ignores a handle of 0, so these calls also
        // work when compilation stopped early.
        GLES20.glDeleteShader(vertexShaderHandle);
        GLES20.glDeleteShader(fragmentShaderHandle);
        {
            // The stored handle is overwritten even on failure, after the earlier program is
            // deleted.
            delete();
            this.programHandle = tempProgramHandle;
        }
        if (this.programHandle > 0) {
            // Sources are recorded only on success, so a failed pair is compiled again on the next
            // call.
            this.vertexShaderSource = vertexShader;
            this.fragmentShaderSource = fragmentShader;
            return true;
        }
        return false;
    }

    public final void delete() {
        // Does nothing while the handle is -1 or 0, so repeated calls are harmless.
        if (this.programHandle > 0) {
            GLES20.glDeleteProgram(this.programHandle);
            // split is 13, moving characters 13–14 ahead of the rest.
            int split = 15 - 2 % 15;
            String head = "DeleteProgramgl".substring(0, split);
            GlUtil.checkGlError("DeleteProgramgl".substring(split, 15).concat(head));
            {
                this.programHandle = 0;
            }
        }
    }

    public final void use() {
        GLES20.glUseProgram(this.programHandle);
        // split is 10, moving characters 10–11 ahead of the rest.
        int split = 12 - 2 % 12;
        String head = "UseProgramgl".substring(0, split);
        GlUtil.checkGlError("UseProgramgl".substring(split, 12).concat(head));
    }
}
