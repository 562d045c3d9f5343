/*
 * Binds a single 2D texture and a 4x4 texture matrix for a GlRenderer shader program, and leaves
 * the actual texture bind and unbind to subclasses. innerPrepare looks up the shader locations,
 * creates two buffer objects and uploads the fixed texture coordinates once, so it must succeed
 * before any draw. onPreDraw and onPostDraw wrap each draw: the first enables the coordinate
 * attribute, pushes the matrix uniform and binds the texture to unit 0, and the second undoes
 * that. updateTextureId and updateTextureMVPMatrix only store state for the next onPreDraw to
 * apply, and release deletes the buffers.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import gl.GlUtil;

import text.StringDecoder;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * 纹理------渲染器
 */
public abstract class TextureRenderer2 extends GlRenderer {

    /**
     * Number of buffer objects made in innerPrepare: slot 0 holds the texture coordinates and slot
     * 1 holds the matrix.
     */
    private final static int BUFFER_HANDLE_AMOUNT = 2;

    /**
     * Texture coordinates are copied into a FloatBuffer once; innerPrepare uploads them to the
     * first buffer object.
     */
    private final FloatBuffer mTexturePositionBuffer = GlUtil.toFloatBuffer(AudioProfileHolder.TEXTURE_POSITIONS);
    /**
     * Holds one texture id; onPreDraw reads index 0 and updateTextureId writes it.
     */
    private int[] mTextureIdArray = new int[1];

    /**
     * Stays -1 until innerPrepare runs; GL also returns -1 for a name it cannot find, and
     * innerPrepare treats that as failure.
     */
    private int mTexturePositionLocation = -1;
    private int mTextureMVPMatrixLocation = -1;
    private int mTextureLocation = -1;

    private int mTexturePositionBufferHandle = -1;
    private int mTextureMatrixBufferHandle = -1;

    /**
     * Starts true so the first onPreDraw uploads the initial matrix to the matrix buffer object.
     */
    private boolean mHasTextureMatrixChanged = true;
    private final FloatBuffer mTextureMVPMatrixBuffer;

    {
        // The starting texture matrix is identity, so coordinates pass through unchanged until
        // updateTextureMVPMatrix is called.
        float[] mTextureMVPMatrix = new float[16];
        Matrix.setIdentityM(mTextureMVPMatrix, 0);
        mTextureMVPMatrixBuffer = GlUtil.toFloatBuffer(mTextureMVPMatrix);
    }

    @Override
    public boolean innerPrepare(ShaderProgram program) {
        String location = StringDecoder.decode("extureMatrixuT");
        mTexturePositionLocation = GLES20.glGetAttribLocation(program.programHandle, StringDecoder.decode("exturePositionaT"));
        mTextureMVPMatrixLocation = GLES20.glGetUniformLocation(program.programHandle, location);
        mTextureLocation = GLES20.glGetUniformLocation(program.programHandle, StringDecoder.decode("extureuT"));

        // create the VBOs
        int[] bufferHandles = new int[BUFFER_HANDLE_AMOUNT];
        GLES20.glGenBuffers(BUFFER_HANDLE_AMOUNT, bufferHandles, 0);
        mTexturePositionBufferHandle = bufferHandles[0];
        mTextureMatrixBufferHandle = bufferHandles[1];

        // check that all locations and handles were found
        final boolean foundAll = mTexturePositionLocation >= 0 &&
                mTextureMVPMatrixLocation >= 0 &&
                mTextureLocation >= 0 &&
                mTexturePositionBufferHandle >= 0 &&
                mTextureMatrixBufferHandle >= 0;

        // The GL error check runs whether or not every location and handle was found.
        GlUtil.checkGlError(StringDecoder.decode("eateProgram endcr"));
        if (!foundAll) {
            return false;
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexturePositionBufferHandle);
        // Size is in bytes, float count times 4; for example 4 vertices of 2 floats give capacity
        // 8 and 32 bytes. GL_STATIC_DRAW fits because these coordinates are never rewritten after
        // prepare.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mTexturePositionBuffer.capacity() * 4, mTexturePositionBuffer, GLES20.GL_STATIC_DRAW);
        // Unbinds so that later array-buffer calls elsewhere do not write into this buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        return true;
    }

    @Override
    public void onPostDraw() {
        // unbind textures
        clearTextureIdArray(mTextureIdArray);
        GLES20.glDisableVertexAttribArray(mTexturePositionLocation);

        // Set the active texture unit to texture unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The subclass unbinds from unit 0, the same unit that bindTexture used in onPreDraw.
        unbindTexture();
    }

    @Override
    public void onPreDraw() {
        // Enable the texture position attribute
        GLES20.glEnableVertexAttribArray(mTexturePositionLocation);
        GlUtil.checkGlError(StringDecoder.decode("EnableVertexAttribArraygl"));

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexturePositionBufferHandle);
        // Two floats per vertex with stride 8 bytes (2 floats × 4 bytes) and offset 0. GL records
        // the pointer against the buffer bound at call time, so unbinding right after still works.
        GLES20.glVertexAttribPointer(mTexturePositionLocation, 2, GLES20.GL_FLOAT, false, /*stride*/8, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GlUtil.checkGlError(StringDecoder.decode("VertexAttribPointergl"));

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTextureMatrixBufferHandle);
        // The matrix buffer object is uploaded again only after updateTextureMVPMatrix has set the
        // flag.
        if (mHasTextureMatrixChanged) {
            mHasTextureMatrixChanged = false;
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mTextureMVPMatrixBuffer.capacity() * 4, mTextureMVPMatrixBuffer, GLES20.GL_STREAM_DRAW);
        }

        // The uniform comes from the client-side FloatBuffer on every draw, as one untransposed
        // 16-float matrix.
        GLES20.glUniformMatrix4fv(mTextureMVPMatrixLocation, 1, false, mTextureMVPMatrixBuffer);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // Set the active texture unit to texture unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtil.checkGlError(StringDecoder.decode("ActiveTexturegl"));

        // Tell the texture uniform sampler to use this texture in the shader by binding to texture unit 0.
        bindTexture(mTextureIdArray[0]);
        // The sampler is pointed at unit 0, the unit made active just above.
        GLES20.glUniform1i(mTextureLocation, 0);
        GlUtil.checkGlError(StringDecoder.decode("Uniform1igl"));
    }

    @Override
    public void release() {
        super.release();

        // delete buffer handles
        IntBuffer bufferHandles = IntBuffer.allocate(BUFFER_HANDLE_AMOUNT);
        // Only positive handles are collected, and each is zeroed, so a second release deletes
        // nothing.
        if (mTexturePositionBufferHandle > 0) {
            bufferHandles.put(mTexturePositionBufferHandle);
            mTexturePositionBufferHandle = 0;
        }
        if (mTextureMatrixBufferHandle > 0) {
            bufferHandles.put(mTextureMatrixBufferHandle);
            mTextureMatrixBufferHandle = 0;
        }

        // position() counts the handles put in; rewind so that glDeleteBuffers reads from index 0.
        int count = bufferHandles.position();
        if (count > 0) {
            bufferHandles.rewind();
            GLES20.glDeleteBuffers(count, bufferHandles);
        }
    }

    @Override
    public void updateTextureId(int textureId, int offset) {
        // Only offset 0 is honoured, since this renderer has one texture slot; other offsets are
        // ignored.
        if (offset == 0) {
            updateTextureId(textureId);
        }
    }

    @Override
    public void updateTextureMVPMatrix(float[] textureMVPMatrix, int offset) {
        if (offset == 0) {
            updateTextureMVPMatrix(textureMVPMatrix);
        }
    }

    public void updateTextureId(int aTextureId) {
        mTextureIdArray[0] = aTextureId;
    }

    public void updateTextureMVPMatrix(float[] aMatrix) {
        // Rewinds so the values overwrite from the start, then rewinds again so GL reads from
        // position 0. An array longer than the buffer makes put throw BufferOverflowException.
        mTextureMVPMatrixBuffer.rewind();
        mTextureMVPMatrixBuffer.put(aMatrix);
        mTextureMVPMatrixBuffer.rewind();
        mHasTextureMatrixChanged = true;
    }

    /**
     * The subclass binds the id to the active texture unit, which onPreDraw has set to unit 0.
     */
    public abstract void bindTexture(int textureId);

    public abstract void unbindTexture();
}
