/*
 * Pairs one character's shape groups with its size, font family and style; its hash comes only
 * from the character, style and family.
 */
package app.animation3;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Identifies the shapes drawn for one character of a font family and style.
 */
public final class GlyphKey {
    public final List<ShapeGroup> shapes;
    public final char character;
    public final double size;
    public final String fontFamily;
    public final String style;

    /**
     * The list is stored as given rather than copied, so later changes to it show through shapes.
     */
    public GlyphKey(ArrayList shapes, char character, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * Being static, it computes the same value from loose fields without building a key: style and
     * character times 31 go through Hashing.mix, then the family's hash is added, so a null family
     * throws NullPointerException.
     */
    public static int hash(char cs, String style, String fontFamily) {
        int result = unnamed.Hashing.mix(style, cs * 31, 31);
        return fontFamily.hashCode() + result;
    }
    @Override
    public final int hashCode() {
        return hash(this.character, this.style, this.fontFamily);
    }
}
