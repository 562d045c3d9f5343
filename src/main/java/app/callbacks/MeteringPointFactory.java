/*
 * Builds a metering point by mapping (x, y) through the concrete factory's transform, then copies
 * the mapped coordinates, size and aspect ratio into a ChatMessage.
 */
package app.callbacks;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

import app.camera.MatrixMeteringPointFactory;

public abstract class MeteringPointFactory {
   /**
    * Copied into each created point; it stays null until a caller sets it.
    */
   public Rational mAspectRatio = null;

   public final ChatMessage createMeteringPoint(float x, float y, float size) {
      // Assumes every subclass is a MatrixMeteringPointFactory; any other subclass throws
      // ClassCastException here.
      MatrixMeteringPointFactory factory = (MatrixMeteringPointFactory) this;
      float[] point = {x, y};
      PointF normalized;
      mapped: {
         synchronized (factory) {
            Matrix transform = factory.transform;
            if (transform == null) {
               // Without a transform the factory's default point is used.
               normalized = MatrixMeteringPointFactory.DEFAULT_POINT;
               break mapped;
            }
            // Maps in place under the factory's lock, so a matrix that scales by 2 turns (0.25,
            // 0.5) into (0.5, 1.0).
            transform.mapPoints(point);
         }
         normalized = new PointF(point[0], point[1]);
      }
      float pointX = normalized.x;
      float pointY = normalized.y;
      Rational aspectRatio = this.mAspectRatio;
      ChatMessage meteringPoint = new ChatMessage();
      meteringPoint.x = pointX;
      meteringPoint.y = pointY;
      meteringPoint.size = size;
      meteringPoint.aspectRatio = aspectRatio;
      return meteringPoint;
   }
}
