/*
 * Wraps an IOException in an UncheckedIOException and returns it; the caller has to throw it.
 */
package app.json.codec;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class IoExceptions {
    public static UncheckedIOException toUnchecked(IOException e) {
        return new UncheckedIOException(e);
    }
}
