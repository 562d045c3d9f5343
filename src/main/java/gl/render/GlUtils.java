package gl.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.callbacks.StringBuilders;
import app.flags.StringAppender;

import app.config13.Logger2;

/**
 * Shared GL helpers.
 */
public final class GlUtils {
    
    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * Reads and clears one pending GL error; any nonzero code is logged with the operation name
     * and its hex value, then thrown as a RuntimeException.
     */
    public static void checkGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError != 0) {
            StringBuilder sbNewStringBuilder = StringBuilders.newBuilderWith(str);
            int split = 12 - 2 % 12;
            StringAppender.appendRotated("glError 0x: ", split, 12, "glError 0x: ".substring(0, split), sbNewStringBuilder);
            String strToString = sbNewStringBuilder.append(Integer.toHexString(glGetError)).toString();
            int tagSplit = 7 - 2 % 7;
            String tagHead = "UtilsGL".substring(0, tagSplit);
            String strConcat = "UtilsGL".substring(tagSplit, 7).concat(tagHead);
            Logger2.logError(strConcat, strToString);
            throw new RuntimeException(strToString);
        }
    }
}
