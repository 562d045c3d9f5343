/*
 * A one-element attribute array holding android.R.attr.textAppearance.
 */
package app.typeface;

public final class TextAppearanceAttrs
{
    public static final int textAppearanceAttrs[] = new int[] {
            android.R.attr.textAppearance
    };

}
