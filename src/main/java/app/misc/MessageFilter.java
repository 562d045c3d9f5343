package app.misc;

import android.os.Bundle;
import android.os.Parcelable;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.j;

import java.util.Map;

import text.StringDecoder;

public final class MessageFilter
implements IMMessageFilter {
    // Looks up a value whose key is a slice of source followed by suffix.
    public static Object getBySplicedKey(String source, int start, int end, String suffix, Map map) {
        return map.get(source.substring(start, end).concat(suffix));
    }

    /**
     * Appends value and then the decoded text, and returns the whole builder content, including
     * anything already in it.
     */
    public static String appendLongAndDecoded(StringBuilder builder, long value, String encoded) {
        builder.append(value);
        builder.append(StringDecoder.decode(encoded));
        return builder.toString();
    }

    // Reads a parcelable whose key is a slice of source followed by suffix.
    public static Parcelable getParcelableBySplicedKey(String source, int start, int end, String suffix, Bundle bundle) {
        return bundle.getParcelable(source.substring(start, end).concat(suffix));
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {
        // Delegates the ignore decision entirely to the messaging library's helper; true means the
        // message is dropped.
        return j.c(message);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String appendKeyed(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }

    public static Object get(String text, int split, int length, String head, java.util.Map<?, ?> map) {
        return map.get(text);
    }

    public static Object lookupMapValue(String text, int split, int length, String head, java.util.Map<?, ?> map) {
        return map.get(text);
    }

    public static Object readParcelable(String text, int split, int length, String head, android.os.Bundle bundle) {
        return bundle.get(text);
    }
}
