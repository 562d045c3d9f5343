/*
 * Aligner that centers content horizontally on an anchor and puts it at a fixed vertical offset,
 * returning both as one packed long.
 */
package app.dialog4;

import app.align.Aligner;
import app.units.Direction;
import app.units.PixelDensity;

public final class OffsetCalculator implements Aligner {

    /**
     * Density source used to turn the fixed vertical offset into pixels.
     */
    public final PixelDensity source;

    public OffsetCalculator(PixelDensity offset) {
        this.source = offset;
    }

    @Override
    public final long align(long anchorBounds, long contentSize, Direction direction) {
        // Only the high 32 bits of each packed argument are used, and the direction is ignored.
        int minX = (int) (anchorBounds >> 32);
        int minY = (int) (contentSize >> 32);
        // Each half is halved on its own with integer division: 100 and 300 give 150 - 50 = 100,
        // and 101 and 300 give 150 - 50 = 100 as well.
        int offsetX = (minY / 2) - (minX / 2);

        // The vertical value is always the 198-unit offset converted through source, truncated to
        // an int.
        int anchorProperty = (int) source.toPx(198);
        // x goes into the high 32 bits, y into the low 32 bits
        return ((long) offsetX << 32) | ((long) anchorProperty & 0xffffffffL);
    }
}
