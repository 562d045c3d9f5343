package app.analytics;

/**
 * Process-wide cached values. The screen size in pixels is measured once by the first dialog that
 * needs it (0 until then).
 */
public final class ColumnIndexes {
    public static int screenWidth;
    public static int screenHeight;

    private ColumnIndexes() {
    }
}
