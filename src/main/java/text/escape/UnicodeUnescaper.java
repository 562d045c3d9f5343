package text.escape;

import java.io.IOException;
import java.io.StringWriter;

public final class UnicodeUnescaper extends BindingTagValidator {
    @Override
    public int translate(CharSequence charSequence, int i, StringWriter writer) throws IOException {
        if (charSequence.charAt(i) != '\\' || i + 1 >= charSequence.length() || charSequence.charAt(i + 1) != 'u') {
            return 0;
        }
        // n is the prefix length, counting the backslash and each u, so the loop leaves k at the
        // first position that is not a u.
        int n = 2;
        int k = i + n;
        while (true) {
            if (k >= charSequence.length()) {
                break;
            } else if (charSequence.charAt(k) != 'u') {
                break;
            } else {
                k = i + (++n);
            }
        }
        if (k < charSequence.length() && charSequence.charAt(k) == '+') {
            n++;
        }
        int i3 = i + n;
        int i4 = i3 + 4;
        if (i4 <= charSequence.length()) {
            CharSequence subSequence = charSequence.subSequence(i3, i4);
            try {
                // The four characters are parsed as hex and written as a single char, so 0041
                // writes A. Text that is not hex raises IllegalArgumentException wrapping the
                // parse error.
                writer.write((char) Integer.parseInt(subSequence.toString(), 16));
            } catch (NumberFormatException e) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Unable to parse unicode value: ");
                sb2.append(subSequence);
                throw new IllegalArgumentException(sb2.toString(), e);
            }
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Less than 4 hex digits in unicode value: '");
            sb3.append(charSequence.subSequence(i, charSequence.length()));
            StringBuilder sb4 = new StringBuilder();
            sb4.append(sb3);
            sb4.append("' due to end of CharSequence");
            throw new IllegalArgumentException(sb4.toString());
        }
        return n + 4;
    }
}
