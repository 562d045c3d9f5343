/*
 * Draws a textured quad with OpenGL ES 2.0 and leaves texture handling to subclasses. The
 * constructor fills client buffers with the vertex positions and an identity MVP matrix; prepare,
 * on a thread with a current GL context, links the shaders, looks up the position attribute and
 * MVP uniform locations, creates two GL buffers and uploads the positions, then hands over to
 * innerPrepare. drawFrame then runs once per frame between onPreDraw and onPostDraw, and release
 * frees the program and buffers.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import gl.GlUtil;
import pay.marker.Marker;
import text.StringDecoder;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;

/**
 * 含 {@link ShaderProgram} 实现
 */
public abstract class GlRenderer implements Marker {

    /**
     * One buffer for vertex positions and one for the vertex MVP matrix.
     */
    private static final int BUFFER_HANDLE_AMOUNT = 2;

    private final ShaderProgram mShaderProgram;

    private final FloatBuffer mVertexPositionBuffer;
    private final FloatBuffer mVertexMVPMatrixBuffer;
    private int mPositionLocation;
    private int mMvpMatrixLocation;

    /**
     * Buffer handles are -1 before prepare and 0 after deleteBuffers.
     */
    private int mVertexPositionBufferHandle;
    private int mVertexMatrixBufferHandle;
    /**
     * Starts true and is set again by updateVertexMVPMatrix, so the next bindVertex uploads the
     * matrix buffer once.
     */
    private boolean mHasVertexMatrixChanged;

    public GlRenderer() {
        mShaderProgram = new ShaderProgram();
        mVertexPositionBuffer = GlUtil.toFloatBuffer(AudioProfileHolder.VERTEX_POSITIONS);
        mPositionLocation = -1;
        mMvpMatrixLocation = -1;
        mVertexPositionBufferHandle = -1;
        mVertexMatrixBufferHandle = -1;
        mHasVertexMatrixChanged = true;
        float[] unitMatrix = new float[16];
        Matrix.setIdentityM(unitMatrix, 0);
        mVertexMVPMatrixBuffer = GlUtil.toFloatBuffer(unitMatrix);
    }

    private void bindVertex() {
        GLES20.glEnableVertexAttribArray(mPositionLocation);
        GlUtil.checkGlError(StringDecoder.decode("EnableVertexAttribArraygl"));
        {
            {
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexPositionBufferHandle);
                // Two floats per vertex with an 8-byte stride (2 × 4 bytes) from offset 0; the
                // pointer records the bound buffer, so unbinding it right after is fine.
                GLES20.glVertexAttribPointer(mPositionLocation, 2, GLES20.GL_FLOAT, false, 8, 0);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                GlUtil.checkGlError(StringDecoder.decode("VertexAttribPointergl"));
            }
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexMatrixBufferHandle);
            if (mHasVertexMatrixChanged) {
                mHasVertexMatrixChanged = false;
                ((Buffer) mVertexMVPMatrixBuffer).rewind();
                GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mVertexMVPMatrixBuffer.capacity() * 4, mVertexMVPMatrixBuffer, GLES20.GL_STREAM_DRAW);
            }
            // The uniform is set every frame from the client-side buffer, whether or not the GL
            // buffer was just refreshed.
            GLES20.glUniformMatrix4fv(mMvpMatrixLocation, 1, false, mVertexMVPMatrixBuffer);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GlUtil.checkGlError(StringDecoder.decode("UniformMatrix4fvgl"));
        }
    }

    public void clearTextureIdArray(int[] samplerTextureIdArray) {
        Arrays.fill(samplerTextureIdArray, -1);
    }

    private void deleteBuffers() {
        // Only handles above 0 are collected and then zeroed, so a second call deletes nothing;
        // with both present, position ends at 2, the buffer is rewound to index 0 and two buffers
        // are deleted.
        IntBuffer bufferHandleBuffer = IntBuffer.allocate(2);
        if (mVertexPositionBufferHandle > 0) {
            bufferHandleBuffer.put(mVertexPositionBufferHandle);
            mVertexPositionBufferHandle = 0;
        }
        if (mVertexMatrixBufferHandle > 0) {
            bufferHandleBuffer.put(mVertexMatrixBufferHandle);
            mVertexMatrixBufferHandle = 0;
        }
        int handleAmount = bufferHandleBuffer.position();
        if (handleAmount > 0) {
            ((Buffer) bufferHandleBuffer).rewind();
            GLES20.glDeleteBuffers(handleAmount, bufferHandleBuffer);
        }
    }

    public final void drawFrame() {
        GlUtil.checkGlError(StringDecoder.decode("aw startdr"));
        {
            mShaderProgram.use();
            onPreDraw();
            bindVertex();
            {
                // Four vertices as a triangle strip form the quad's two triangles.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                GlUtil.checkGlError(StringDecoder.decode("DrawArraysgl"));
            }
            unbindVertex();
            onPostDraw();
            GLES20.glUseProgram(0);
        }
        GlUtil.checkGlError(StringDecoder.decode("aw enddr"));
    }

    public abstract String getFragmentShader();

    public abstract String getVertexShader();

    public abstract boolean innerPrepare(ShaderProgram program);

    public abstract void onPostDraw();

    public abstract void onPreDraw();

    public final boolean prepare() {
        // ShaderProgram.link returns at once when the sources match the linked ones, so repeated
        // prepare calls do not recompile.
        if (!mShaderProgram.link(getVertexShader(), getFragmentShader())) {
            return false;
        }
        {
            mPositionLocation = GLES20.glGetAttribLocation(mShaderProgram.programHandle, StringDecoder.decode("ositionaP"));
            mMvpMatrixLocation = GLES20.glGetUniformLocation(mShaderProgram.programHandle, StringDecoder.decode("VPMatrixuM"));
        }
        int[] bufferHandleArray = new int[BUFFER_HANDLE_AMOUNT];
        GLES20.glGenBuffers(BUFFER_HANDLE_AMOUNT, bufferHandleArray, 0);
        {
            mVertexPositionBufferHandle = bufferHandleArray[0];
            mVertexMatrixBufferHandle = bufferHandleArray[1];
        }
        // glGetAttribLocation and glGetUniformLocation return -1 for a name not active in the
        // program, which fails this check.
        boolean isSuccess = (mPositionLocation >= 0) && (mMvpMatrixLocation >= 0) && (mVertexPositionBufferHandle >= 0) && (mVertexMatrixBufferHandle >= 0);
        GlUtil.checkGlError(StringDecoder.decode("eateProgram endcr"));
        if (isSuccess) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexPositionBufferHandle);
            // Positions are uploaded once as static data; capacity × 4 gives the byte size.
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mVertexPositionBuffer.capacity() * 4, mVertexPositionBuffer, GLES20.GL_STATIC_DRAW);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            return innerPrepare(mShaderProgram);
        }
        // Buffers generated before a failed check are kept and freed only by release.
        return false;
    }

    public void release() {
        mShaderProgram.delete();
        deleteBuffers();
    }

    public abstract void updateTextureId(int index, int textureId);

    public void updateDrawingTextureIndex(int index) {

    }

    public abstract void updateTextureMVPMatrix(float[] m, int target);

    /**
     * Copies from index 0, so an array longer than 16 floats throws BufferOverflowException and a
     * shorter one leaves the remaining entries unchanged; the final rewind lets glUniformMatrix4fv
     * read from the start.
     */
    public void updateVertexMVPMatrix(float[] textureMatrix) {
        ((Buffer) mVertexMVPMatrixBuffer).rewind();
        mVertexMVPMatrixBuffer.put(textureMatrix);
        ((Buffer) mVertexMVPMatrixBuffer).rewind();
        mHasVertexMatrixChanged = true;
    }

    private void unbindVertex() {
        GLES20.glDisableVertexAttribArray(mPositionLocation);
        // split is 24, moving characters 24–25 ahead of the rest.
        int split = 26 - 2 % 26;
        String head = "DisableVertexAttribArraygl".substring(0, split);
        GlUtil.checkGlError("DisableVertexAttribArraygl".substring(split, 26).concat(head));
    }
}
