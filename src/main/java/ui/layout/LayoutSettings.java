/*
 * A plain mutable holder of layout values: margins, padding, size, alpha, rotation, scale, a
 * label, an enabled flag and two release-level ints. It has no logic, and every field starts at
 * its Java default.
 */
package ui.layout;

public final class LayoutSettings {
    public boolean enabled;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;
    public float alpha;
    public int marginTop;
    public float rotation;
    public int width;
    public float scaleX;
    public int height;
    public String label;
    public int paddingLeft;
    public float scaleY;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int fragmentReleaseMode;
    public int activityReleaseLevel;

    public static final class Builder {
    }
}
