package app.callbacks;

import android.util.Rational;

/**
 * A metering point built by a MeteringPointFactory: normalized coordinates, the size of the
 * metering area, and the aspect ratio of the surface it was taken from (null when unknown).
 */
public final class ChatMessage {
    public float x;
    public float y;
    public float size;
    public Rational aspectRatio;
}
