/*
 * Static GL helpers that copy float arrays into direct native-order buffers, compile shaders and
 * turn a pending GL error into a logged exception. compileShader checks errors through
 * checkGlError after creating the shader, so both need a current GL context.
 */
package gl;

import app.callbacks.StringBuilders;

import app.flags.ActivityChecks;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import pay.marker.Marker;

import strings.StringDecoder;

public final class GlUtil implements Marker {
  
  /**
   * checkGlError compares glGetError against this value; zero is GL's no-error code.
   */
  public static final int NO_ERROR;
  
  static {
    NO_ERROR = 0;
    Matrix.setIdentityM(new float[16], 0);
  }
  public static FloatBuffer toFloatBuffer(float[] a) {
    // Uses 4 bytes per float, so 8 floats allocate 32 bytes, in a direct native-order buffer.
    ByteBuffer bb = ByteBuffer.allocateDirect(a.length * 4);
    bb.order(ByteOrder.nativeOrder());
    FloatBuffer fb = bb.asFloatBuffer();
    fb.put(a);
    ((Buffer) fb).position(0);
    return fb;
  }
  public static int compileShader(int type, String source) {
    int shader = GLES20.glCreateShader(type);
    checkGlError(StringDecoder.decode("CreateShader type=gl") + type);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] compileStatus = new int[1];
    // The queried status lands in compileStatus and zero counts as failure. A failed compile logs
    // the info log, deletes the shader and returns 0, so callers must check for 0.
    GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
    if (compileStatus[0] == 0) {
      Log.e(StringDecoder.decode("lUtilMG"), StringDecoder.decode("uld not compile shader Co") + type + StringDecoder.decode(":"));
      Log.e(StringDecoder.decode("lUtilMG"), StringDecoder.decode(" ") + GLES20.glGetShaderInfoLog(shader));
      GLES20.glDeleteShader(shader);
      shader = 0;
    }
    return shader;
  }
  /**
   * Reads one pending error. A nonzero code is logged and thrown with msg, fixed text and the code
   * in hex, so callers stop at the first failing GL step.
   */
  public static void checkGlError(String msg) {
    int error = GLES20.glGetError();
    if (error == NO_ERROR) {
      return;
    }
    StringBuilder stringBuilder = StringBuilders.newBuilderWith(msg);
    int split = 12 - 2 % 12;
    ActivityChecks.appendParts("glError 0x: ", split, 12, "glError 0x: ".substring(0, split), stringBuilder);
    String message = stringBuilder.append(Integer.toHexString(error)).toString();
    int tagSplit = 7 - 2 % 7;
    String tagHead = "lUtilMG".substring(0, tagSplit);
    Log.e("lUtilMG".substring(tagSplit, 7).concat(tagHead), message);
    throw new RuntimeException(message);
  }
  
}
