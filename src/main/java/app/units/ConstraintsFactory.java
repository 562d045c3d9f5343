package app.units;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packs layout constraints with zero minimums. mask says which maximums are left out (Kotlin's
 * default-argument bits of Constraints(minWidth, maxWidth, minHeight, maxHeight)): a left-out
 * maximum is unbounded.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int maxWidth, int maxHeight, int mask) {
        int width = (mask & 2) != 0 ? Constraints.Infinity : maxWidth;
        int height = (mask & 8) != 0 ? Constraints.Infinity : maxHeight;
        return ConstraintsKt.Constraints(0, width, 0, height);
    }
}
