/*
 * Holds a texture id, crop size, a 4x4 transform matrix and frame info, and takes a copy of them
 * from another instance through deliver. The matrix starts as identity and the constructor ignores
 * its texture argument. deliver copies the matrix values into this object's own array, while frame
 * is shared by reference. Any argument that is not a MatrixState raises a RuntimeException.
 */
package app.render;

import android.opengl.Matrix;

import app.task2.ResultSink;
import app.render.gl.GiftBatchType;
import audio.config.CouponDetail;
import pay.marker.Marker;

/**
 * Holds a texture id, its size, a transform matrix and frame info.
 */
public final class MatrixState implements ResultSink, Marker {
  public final float[] matrix = new float[16];
  public CouponDetail frame;
  /**
   * Stays -1 until it is set or copied in.
   */
  public int textureId = -1;
  public int cropWidth, cropHeight;

  public MatrixState(GiftBatchType texture) {
    Matrix.setIdentityM(matrix, 0);
  }

  @Override
  public final void deliver(FormatState from) {
    if ((Object) from instanceof MatrixState) {
      MatrixState src = (MatrixState) (Object) from;
      this.textureId = src.textureId;
      this.cropWidth = src.cropWidth;
      this.cropHeight = src.cropHeight;
      System.arraycopy(src.matrix, 0, matrix, 0, matrix.length);
      frame = src.frame;
    } else {
      String messagePart = "pyFrom errorco".substring(0, 12);
      String message = "pyFrom errorco".substring(12, 14).concat(messagePart);
      throw new RuntimeException(message);
    }
  }
}
