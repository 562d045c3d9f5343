package readers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/**
 * The lines of a BufferedReader as a sequence, read lazily one line ahead. The reader is not
 * closed here.
 */
public final class ReaderLines implements Sequence<String> {
    private final BufferedReader reader;

    public ReaderLines(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String nextValue;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (nextValue == null && !done) {
                    try {
                        nextValue = reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    if (nextValue == null) {
                        done = true;
                    }
                }
                return nextValue != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String answer = nextValue;
                nextValue = null;
                return answer;
            }
        };
    }
}
