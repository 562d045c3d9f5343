/*
 * Report item for a domain-replace event. It keeps the six values given to its constructor, names
 * the event with a key derived once in the constructor, and turns the values into a six-entry
 * string map for sending.
 */
package app.report;

import app.text.StringDecoder;

import kotlin.ExceptionsKt;

import net.zalrorix.ReportItem;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReplaceRequestData extends ReportItem {
    public final int level;
    public final String tag;
    public final String subTag;
    public final String source;
    public final Throwable error;
    public final String detail;
    public final String resultKey;

    public ReplaceRequestData(int level, String tag, String subTag, String source, Throwable error, String detail) {
        this.level = level;
        this.tag = tag;
        this.subTag = subTag;
        this.source = source;
        this.error = error;
        this.detail = detail;
        // The literal has 32 characters and 2 % 32 is 2, so key is its first 30 characters. The
        // next line puts the last 2 characters in front of key, rotating them to the start.
        String key = "_domain_replace_request_resultfl".substring(0, "_domain_replace_request_resultfl".length() - 2 % "_domain_replace_request_resultfl".length());
        this.resultKey = "_domain_replace_request_resultfl".substring(key.length(), "_domain_replace_request_resultfl".length()) + key;
    }

    @Override
    public final String getName2() {
        return resultKey;
    }

    @Override
    public final Map<String, String> getParams() {
        String keyStr = StringDecoder.decode("sultre");
        String valueStr = String.valueOf(level);
        String keyStr2 = StringDecoder.decode("t0ex");
        String keyStr3 = StringDecoder.decode("t1ex");
        // A null subTag, source or error is replaced by a StringDecoder fallback, while tag and
        // detail are passed as given and may be null.
        Pair<String, String> pair2 = new Pair<>(keyStr3, subTag != null ? subTag : StringDecoder.decode(""));
        String keyStr4 = StringDecoder.decode("urce_pathso");
        String str = source;
        if (str == null) {
            str = StringDecoder.decode("");
        }
        String keyStr5 = StringDecoder.decode("ror_messageer");
        Throwable error = this.error;
        // The error value is the full stack trace text, not only the message.
        String str2 = error != null ? ExceptionsKt.stackTraceToString(error) : null;
        String errorKey = keyStr5;
        String errorValue = str2 != null ? str2 : StringDecoder.decode("");
        String keyStr6 = StringDecoder.decode("urceso");
        Pair<String, String> pair = new Pair<>(keyStr6, detail);
        // mapOf keeps the entries in this insertion order.
        return MapsKt.mapOf(new Pair<>(keyStr, valueStr), new Pair<>(keyStr2, tag), pair2, new Pair<>(keyStr4, str), new Pair<>(errorKey, errorValue), pair);
    }
}
