/*
 * Unescapes a backslash followed by one to three octal digits into the character with that value.
 * It returns the number of characters consumed, or zero if the position does not start such a
 * sequence.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;

public final class OctalUnescaper extends BindingTagValidator {
    @Override
    public int translate(CharSequence charSequence, int i, StringWriter writer) throws IOException {
        int remaining = charSequence.length() - i - 1;
        StringBuilder result = new StringBuilder();
        if (charSequence.charAt(i) != '\\' || remaining <= 0 || charSequence.charAt(i + 1) < '0' || charSequence.charAt(i + 1) > '7') {
            return 0;
        }
        result.append(charSequence.charAt(i + 1));
        if (remaining > 1 && charSequence.charAt(i + 2) >= '0' && charSequence.charAt(i + 2) <= '7') {
            result.append(charSequence.charAt(i + 2));
            // A third digit is taken only when the first digit is 0 to 3, so the value stays at
            // most octal 377 (255). For example, \101 writes A and returns 4, while \477 stops
            // after \47.
            if (remaining > 2 && charSequence.charAt(i + 1) >= '0' && charSequence.charAt(i + 1) <= '3' && charSequence.charAt(i + 3) >= '0' && charSequence.charAt(i + 3) <= '7') {
                result.append(charSequence.charAt(i + 3));
            }
        }
        writer.write(Integer.parseInt(result.toString(), 8));
        return result.length() + 1;
    }
}
