/*
 * Holds a cubic segment's two control points and end vertex as mutable PointF objects, and formats
 * them as text.
 */
package app.animation3;

import android.graphics.PointF;

/**
 * A cubic curve segment: two control points and the vertex it ends at.
 */
public final class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurve() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    /**
     * Stores the given points without copying them, so later changes to them show up in this
     * curve.
     */
    public CubicCurve(PointF cp1, PointF cp2, PointF vertex) {
        this.controlPoint1 = cp1;
        this.controlPoint2 = cp2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        // 2 % 39 is 2, so split is 37, and the format is built from the last two characters
        // followed by the first 37.
        int split = 39 - 2 % 39;
        String head = "%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2fv=".substring(0, split);
        String format = "%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2fv=".substring(split, 39).concat(head);
        return String.format(format, vertex.x, vertex.y,
                controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }
}
