package app.align;

import app.units.Direction;

/**
 * Places content of one size inside or against a space of another. Sizes and the result are
 * packed: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
 */
public interface Aligner {
    long align(long anchorBounds, long contentSize, Direction direction);
}
