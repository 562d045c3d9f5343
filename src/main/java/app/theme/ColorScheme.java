/*
 * Immutable set of nine colors stored as long values. Comparison, hashing and printing all go
 * through the ColorValues helpers instead of raw long operators. equals and hashCode visit all
 * nine colors in declaration order. A color added to the class must therefore go into the
 * constructor, equals, hashCode and toString together, so that equal schemes keep hashing alike.
 */
package app.theme;

import decoder.StringDecoder;
import graphics.ColorValues;

public final class ColorScheme {

    /**
     * Each color is a long that this class only interprets through ColorValues.
     */
    public final long primary;
    public final long primaryDark;
    public final long accent;
    public final long gradientStart;
    public final long gradientEnd;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long background;

    /**
     * Argument order matches field order from primary through background, and all nine are
     * required because there is no other constructor.
     */
    public ColorScheme(long primary, long primaryDark, long accent, long gradientStart,
                       long gradientEnd, long textPrimary, long textSecondary,
                       long textTertiary, long background) {
        this.primary = primary;
        this.primaryDark = primaryDark;
        this.accent = accent;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.background = background;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorScheme)) return false;
        ColorScheme other = (ColorScheme) obj;
        // Checks colors in declaration order and stops at the first pair that ColorValues reports
        // unequal.
        return ColorValues.isEqual(primary, other.primary)
                && ColorValues.isEqual(primaryDark, other.primaryDark)
                && ColorValues.isEqual(accent, other.accent)
                && ColorValues.isEqual(gradientStart, other.gradientStart)
                && ColorValues.isEqual(gradientEnd, other.gradientEnd)
                && ColorValues.isEqual(textPrimary, other.textPrimary)
                && ColorValues.isEqual(textSecondary, other.textSecondary)
                && ColorValues.isEqual(textTertiary, other.textTertiary)
                && ColorValues.isEqual(background, other.background);
    }

    @Override
    public int hashCode() {
        // Folds the nine per-color hashes as h = 31 * h + next. The result is therefore
        // hash(primary) * 31^8 + ... + hash(background), so swapping two colors usually changes
        // the hash.
        int i = ColorValues.hash(primary);
        i = 31 * i + ColorValues.hash(primaryDark);
        i = 31 * i + ColorValues.hash(accent);
        i = 31 * i + ColorValues.hash(gradientStart);
        i = 31 * i + ColorValues.hash(gradientEnd);
        i = 31 * i + ColorValues.hash(textPrimary);
        i = 31 * i + ColorValues.hash(textSecondary);
        i = 31 * i + ColorValues.hash(textTertiary);
        i = 31 * i + ColorValues.hash(background);
        return i;
    }

    @Override
    public String toString() {
        // Joins a decoded prefix and a decoded label for each color with ColorValues.format of
        // that color, then closes with ')'.
        return StringDecoder.decode("tingColorScheme(primary=Da") + ColorValues.format(primary) +
                StringDecoder.decode("colorPrimaryDark=, ") + ColorValues.format(primaryDark) +
                StringDecoder.decode("colorAccent=, ") + ColorValues.format(accent) +
                StringDecoder.decode("gradientStart=, ") + ColorValues.format(gradientStart) +
                StringDecoder.decode("gradientEnd=, ") + ColorValues.format(gradientEnd) +
                StringDecoder.decode("textPrimary=, ") + ColorValues.format(textPrimary) +
                StringDecoder.decode("textSecondary=, ") + ColorValues.format(textSecondary) +
                StringDecoder.decode("textTertiary=, ") + ColorValues.format(textTertiary) +
                StringDecoder.decode("background=, ") + ColorValues.format(background) +
                ")";
    }
}
