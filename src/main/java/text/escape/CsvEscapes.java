/*
 * Escapes and unescapes single CSV fields. The escaper wraps a value in double quotes and doubles
 * each quote inside it when the value contains a comma, quote, carriage return or line feed. The
 * unescaper strips the surrounding quotes and turns doubled quotes back into single ones when the
 * inner text contains one of those characters. Both classes use the same special-character array
 * and the same quote strings.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;

public final class CsvEscapes {
    /**
     * None of these four characters is a high surrogate, so the surrogate clause in the checks
     * below is always satisfied once a character matches.
     */
    public static final char[] SPECIAL_CHARS = {',', '\"', '\r', '\n'};
    public static final String QUOTE = String.valueOf('"');
    public static final String DOUBLED_QUOTE = String.valueOf('"') + String.valueOf('"');

    public static final class CsvEscaper extends AudioProfileHolder {
        @Override
        public final void translate(CharSequence charSequence, StringWriter writer) throws IOException {
            String stringValue = charSequence.toString();
            char[] specialChars = CsvEscapes.SPECIAL_CHARS;
            // Quote the value as soon as any special character is found
            if (stringValue != null && specialChars != null) {
                int length = stringValue.length();
                int lastIndex = length - 1;
                int charsLength = specialChars.length;
                int lastCharIndex = charsLength - 1;
                for (int index = 0; index < length; index++) {
                    char ch = stringValue.charAt(index);
                    for (int j = 0; j < charsLength; j++) {
                        // The first special character found decides the outcome. For example, a,b
                        // has a comma, so it is written with quotes around it.
                        if (specialChars[j] == ch && (!Character.isHighSurrogate(ch) || j == lastCharIndex
                                || index < lastIndex && specialChars[j + 1] == stringValue.charAt(index + 1))) {
                            writer.write('\"');
                            // Quotes inside the value are doubled. For example, say "hi" becomes
                            // "say ""hi""".
                            writer.write(stringValue.replace(CsvEscapes.QUOTE, CsvEscapes.DOUBLED_QUOTE));
                            writer.write('\"');
                            return;
                        }
                    }
                }
            }
            // A value with no special character is written unchanged, so abc stays abc.
            writer.write(stringValue);
        }

        public CsvEscaper(int i) {
            super(i);
        }
    }

    public static final class CsvUnescaper extends AudioProfileHolder {
        @Override
        public final void translate(CharSequence charSequence, StringWriter writer) throws IOException {
            // The sequence must be non-empty, because charAt(0) is read first. Input that does not
            // both start and end with a quote is copied as it is.
            if (charSequence.charAt(0) != '\"' || charSequence.charAt(charSequence.length() - 1) != '\"') {
                writer.write(charSequence.toString());
                return;
            }
            String stringValue = charSequence.subSequence(1, charSequence.length() - 1).toString();
            char[] specialChars = CsvEscapes.SPECIAL_CHARS;
            // Collapse doubled quotes only when the unquoted value holds a special character
            if (stringValue != null && stringValue.length() != 0 && specialChars != null && Array.getLength(specialChars) != 0) {
                int length = stringValue.length();
                int charsLength = specialChars.length;
                int lastIndex = length - 1;
                int lastCharIndex = charsLength - 1;
                for (int index = 0; index < length; index++) {
                    char ch = stringValue.charAt(index);
                    for (int j = 0; j < charsLength; j++) {
                        if (specialChars[j] == ch && (!Character.isHighSurrogate(ch) || j == lastCharIndex
                                || index < lastIndex && specialChars[j + 1] == stringValue.charAt(index + 1))) {
                            writer.write(stringValue.replace(CsvEscapes.DOUBLED_QUOTE, CsvEscapes.QUOTE));
                            return;
                        }
                    }
                }
            }
            writer.write(stringValue);
        }

        public CsvUnescaper(int i) {
            super(i);
        }
    }
}
