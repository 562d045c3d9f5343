/*
 * An AudioProfileHolder subclass whose overrides keep every component in [-2, 2]. lowerBound and
 * unpack return those bounds for any index. pack, convert and randomInRange clamp their inputs
 * before using them. fillRandom and initializeRandomValues only clamp the first three entries of
 * the given array in place. The constructor forwards its arguments unchanged to the superclass.
 */
package app.ui.callbacks;

import app.graphics.color.Logger;

public final class EventChannel extends AudioProfileHolder {

    /**
     * The third argument is ignored. Example: f=3 clamps to 2.0 and f2=-5 clamps to -2.0. The mask
     * stops the sign extension of -2.0's bit pattern from overwriting the high word.
     */
    @Override
    public long pack(float f, float f2, float f3) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        float f4 = !(f2 > 2.0f) ? f2 : 2.0f;
        // First component in the high 32 bits, second in the low 32 bits.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL;
    }

    @Override
    public float unpack(int i) {
        return 2.0f;
    }

    @Override
    public float lowerBound(int i) {
        return -2.0f;
    }

    @Override
    public float[] fillRandom(float[] fArr) {
        // Only indices 0 to 2 are touched, so the array needs at least three entries; it is
        // modified in place and the same array is returned.
        for (int i = 0; i < 3; i++) {
            float f2 = fArr[i];
            if (f2 < -2.0f) {
                f2 = -2.0f;
            }
            fArr[i] = f2 > 2.0f ? 2.0f : f2;
        }
        return fArr;
    }

    @Override
    public float randomInRange(float f, float f2, float f3) {
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        return (f3 > 2.0f ? 2.0f : f3);
    }

    @Override
    public float[] initializeRandomValues(float[] fArr) {
        for (int i = 0; i < 3; i++) {
            float f = fArr[i];
            if (f < -2.0f) {
                f = -2.0f;
            }
            fArr[i] = f > 2.0f ? 2.0f : f;
        }

        return fArr;
    }

    @Override
    public long convert(float f, float f2, float f3, float f4, AudioProfileHolder audioProfileHolder) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }

        return Logger.packColor(f, f2, !(f3 > 2.0f) ? f3 : 2.0f, f4, audioProfileHolder);
    }

    public EventChannel(String str, long j, int i) {
        super(str, j, i);
    }
}
