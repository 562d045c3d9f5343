/*
 * Holds a font's family, style and name, plus a mutable typeface that is filled in after
 * construction.
 */
package app.animation3;

import android.graphics.Typeface;

/**
 * Represents a font in an animation.
 */
public final class Font {
    public final String family;
    public final String style;
    public final String name;
    public Typeface typeface;

    public Font(String family, String style, String name) {
        this.family = family;
        this.style = style;
        this.name = name;
    }
}
