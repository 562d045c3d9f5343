package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.callbacks.MeteringPointFactory;

/**
 * Metering point factory that maps view coordinates into the normalized sensor space with a
 * matrix. Until a transform is set, every point maps to DEFAULT_POINT.
 */
public final class MatrixMeteringPointFactory extends MeteringPointFactory {
    /** Lies outside the normalized 0..1 range, so a point built from it meters nothing. */
    public static final PointF DEFAULT_POINT = new PointF(2.0f, 2.0f);

    /** Read under this object's lock by createMeteringPoint. */
    public Matrix transform;

    public MatrixMeteringPointFactory(Matrix transform) {
        this.transform = transform;
    }
}
