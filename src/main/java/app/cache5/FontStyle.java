package app.cache5;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

/**
 * The font styles of the app's text views (DtTextView's dtFont attribute: 0 Regular, 1 Bold,
 * 2 BlackItalic, 3 Medium, 4 ExtraBold). Each style is the default family at its weight.
 */
public enum FontStyle {
    Regular(400, false, 0),
    Medium(500, false, 3),
    Bold(700, false, 1),
    ExtraBold(800, false, 4),
    BlackItalic(900, true, 2);

    private final int weight;
    private final boolean italic;
    private final int attrValue;

    FontStyle(int weight, boolean italic, int attrValue) {
        this.weight = weight;
        this.italic = italic;
        this.attrValue = attrValue;
    }

    /** The value of DtTextView's dtFont attribute that selects this style. */
    public int getAttrValue() {
        return attrValue;
    }

    /** The typeface of this style; before API 28 the weight falls to plain or bold. */
    public Typeface resolve(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Typeface.create(Typeface.DEFAULT, weight, italic);
        }
        int style = (weight >= 700 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : 0);
        return Typeface.create(Typeface.DEFAULT, style);
    }
}
