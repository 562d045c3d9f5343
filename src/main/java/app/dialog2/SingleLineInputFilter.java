/*
 * Input filter that returns the whole inserted text with line breaks removed.
 */
package app.dialog2;

import android.text.InputFilter;
import android.text.Spanned;
import kotlin.text.StringsKt;

/**
 * Removes line breaks from the entered text.
 */
public final class SingleLineInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String origin = source.toString();
        // Only \n is removed, and the result is a plain String, so spans on the inserted text are
        // dropped.
        return StringsKt.replace(origin, "\n", "", false);
    }
}
