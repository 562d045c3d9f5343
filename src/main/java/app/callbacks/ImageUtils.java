/*
 * Static helpers that build strings from ints and objects, decode text through StringDecoder while
 * storing or recording values, and log a built message through Logger2. None keeps state between
 * calls.
 */
package app.callbacks;

import data.Recorder;
import factories.IdNameMap;
import app.config13.Logger2;
import strings.StringDecoder;

import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;

public final class ImageUtils {
    /**
     * The decoded text is stored under key. The returned value never depends on the map and is
     * result unchanged.
     */
    public static Integer putDecoded(String encoded, IdNameMap names, Integer key, int result) {
        names.put(key, StringDecoder.decode(encoded));
        return result;
    }

    public static String concatIntAndTwo(String prefix, int number, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    public static String recordAndDecode(int value, Recorder recorder, String encoded) {
        recorder.record(value);
        return StringDecoder.decode(encoded);
    }

    public static String roomIdString(BaseRoomParams params) {
        // Boxes the room id only to call toString, which gives the same text as String.valueOf of
        // the int.
        return Integer.valueOf(params.getRoomId()).toString();
    }

    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        // Logs the builder's whole contents, including anything appended before this call.
        Logger2.log(tag, builder.toString());
    }

    public static String concatInt(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static long multiplyAddMultiply(long first, long second, long addend, long factor) {
        // Long arithmetic wraps on overflow. For example, 2, 3, 4, 5 gives (6 + 4) * 5 = 50.
        return (first * second + addend) * factor;
    }

    // Throws when given any non-null value.
    public static void throwIfNotNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String concatMixed(String text1, Object value2, String text3, Object value4) {
        return new StringBuilder().append(text1).append(value2).append(text3).append(value4).toString();
    }

    public static StringBuilder newBuilderWith(Object value) {
        return new StringBuilder().append(value);
    }
}
