/*
 * Per-instance lookup from quality codes to entries pairing an id with a decoded message text,
 * filled once by the instance initializer. Keys 0 to 6 and 8 are present and key 7 is not; the
 * class has no getter, so callers read messagesByCode directly.
 */
package app.rtc.events;

import android.util.ArrayMap;

import codec.StringDecoder;

import java.lang.reflect.Method;

public final class QualityMessages {

    public final ArrayMap<Integer, QualityMessageEntry> messagesByCode = new ArrayMap<>();

    /**
     * Starts empty; nothing in this class writes to it.
     */
    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();

    {
        // For keys 0 to 6 the id is 1001 plus the key, so key 3 maps to id 1004.
        messagesByCode.put(0,
                new QualityMessageEntry(
                        1001,
                        StringDecoder.decode("st_quality_unknownla")));
        messagesByCode.put(1,
                new QualityMessageEntry(
                        1002,
                        StringDecoder.decode("st_quality_excellentla")));
        messagesByCode.put(2,
                new QualityMessageEntry(
                        1003,
                        StringDecoder.decode("st_quality_goodla")));
        messagesByCode.put(3,
                new QualityMessageEntry(
                        1004,
                        StringDecoder.decode("st_quality_poorla")));
        messagesByCode.put(4,
                new QualityMessageEntry(
                        1005,
                        StringDecoder.decode("st_quality_badla")));
        messagesByCode.put(5,
                new QualityMessageEntry(
                        1006,
                        StringDecoder.decode("st_quality_very_badla")));
        messagesByCode.put(6,
                new QualityMessageEntry(
                        1007,
                        StringDecoder.decode("st_quality_downla")));
        // Key 8 follows a gap at 7, so a lookup of 7 returns null from ArrayMap.get.
        messagesByCode.put(8,
                new QualityMessageEntry(
                        1008,
                        StringDecoder.decode("K last_quality_detectingSD")));
    }

    public static final class QualityMessageEntry {

        public final int code;
        public final String text;

        public QualityMessageEntry(int i, String str) {
            this.code = i;
            this.text = str;
        }

    }

}
