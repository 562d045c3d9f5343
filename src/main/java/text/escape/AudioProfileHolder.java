package text.escape;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Base of two kinds of translator, told apart by {@code kind}: kind 0 works one code point at a
 * time ({@link #translate(int, StringWriter)}, as the numeric entity escaper does); any other kind
 * takes the whole input in one pass ({@link #translate(CharSequence, StringWriter)}, as the CSV
 * escapers do).
 */
public abstract class AudioProfileHolder extends BindingTagValidator {
    public final int kind;

    public AudioProfileHolder(int kind) {
        this.kind = kind;
    }

    /** Writes the code point's translation and returns true, or returns false to leave it alone. */
    public boolean translate(int codePoint, StringWriter writer) throws IOException {
        return false;
    }

    /** Writes the translation of the whole input; by default the input as it is. */
    public void translate(CharSequence charSequence, StringWriter writer) throws IOException {
        writer.write(charSequence.toString());
    }

    @Override
    public int translate(CharSequence charSequence, int i, StringWriter writer) throws IOException {
        if (kind == 0) {
            // One code point: consumed only when the translator wrote something for it.
            return translate(Character.codePointAt(charSequence, i), writer) ? 1 : 0;
        }
        // A whole-input translator runs once, from the start, and consumes everything.
        if (i != 0) {
            throw new IllegalStateException("A whole-input translator must be called once, at index 0");
        }
        translate(charSequence, writer);
        return Character.codePointCount(charSequence, i, charSequence.length());
    }
}
