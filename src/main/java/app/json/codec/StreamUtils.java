/*
 * Static one-call helpers: a sequential stream over a spliterator, a comparator-ordered priority
 * queue, a timestamp read from an AudioRecord, and a close of an input stream that ignores
 * failure.
 */
package app.json.codec;

import android.media.AudioRecord;
import android.media.AudioTimestamp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StreamUtils {
    public static Stream toStream(Spliterator spliterator) {
        return StreamSupport.stream(spliterator, false);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static int readTimestamp(AudioRecord audioRecord, AudioTimestamp audioTimestamp) {
        // Timebase 0 is AudioTimestamp.TIMEBASE_MONOTONIC, and the status code is returned
        // unchanged.
        return audioRecord.getTimestamp(audioTimestamp, 0);
    }

    public static void closeQuietly(InputStream inputStream) {
        // A failure to close is ignored, so the caller's task never sees it.
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
    }
}
