/*
 * Returns true for code points in the surrogate range 55296 to 57343 (U+D800 to U+DFFF) and writes
 * nothing.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;

public final class SurrogateMatcher extends AudioProfileHolder {
    @Override
    public boolean translate(int i, StringWriter stringWriter) throws IOException {
        return i >= 55296 && i <= 57343;
    }
    public SurrogateMatcher(int start) {
        super(start);
    }
}
