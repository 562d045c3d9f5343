package app.dialog2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Removes line breaks from the entered text.
 */
public final class SingleLineInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String origin = source.toString();
        // Replaces every newline in the inserted chunk, so pasted multi-line text becomes one
        // line.
        return h1t.lb_2.uz(origin, "\n", "", false);
    }
}
