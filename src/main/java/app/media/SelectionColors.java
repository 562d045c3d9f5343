/*
 * Immutable pair of packed color values whose equality, hash and text form are all computed
 * through LivingInfoRequest helpers rather than plain long operations.
 */
package app.media;

import app.graphics.color.LivingInfoRequest;

/**
 * Colors used for text selection.
 *
 * @property selectionHandleColor Color of the selection handles.
 * @property selectionBackgroundColor Color of the selection background.
 */
public final class SelectionColors {

    public final long selectionHandleColor;

    public final long selectionBackgroundColor;

    public SelectionColors(long l, long m) {
        this.selectionHandleColor = l;
        this.selectionBackgroundColor = m;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionColors))
            return false;
        SelectionColors colors = (SelectionColors) other;
        // Each field goes through areEqual, handle color first; the first mismatch returns false.
        if (!LivingInfoRequest.areEqual(selectionHandleColor, colors.selectionHandleColor))
            return false;
        if (!LivingInfoRequest.areEqual(selectionBackgroundColor, colors.selectionBackgroundColor))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(handle) * 31 + hash(background); with helper results 2 and 3 this gives
        // 65, and swapping the colors gives 3 * 31 + 2 = 95.
        int result = LivingInfoRequest.hashLong(selectionHandleColor) * 31;
        return LivingInfoRequest.hashLong(selectionBackgroundColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is rendered by longToString instead of as a raw long.
        return "SelectionColors(selectionHandleColor=" +
                LivingInfoRequest.longToString(selectionHandleColor) +
                ", selectionBackgroundColor=" +
                LivingInfoRequest.longToString(selectionBackgroundColor) +
                ")";
    }
}
