/*
 * Report item for the outcome of a remote-config fetch, built by ConfigUpdateReport for both
 * success and failure. It carries a fixed event name and exposes the result name, duration, error
 * and source as a four-pair string map keyed by decoded strings.
 */
package app.config6;

import app.strings.StringDecoder;
import kotlin.ExceptionsKt;

import java.util.Map;

import kotlin.Pair;

import net.zalrorix.ReportItem;
import kotlin.collections.MapsKt;

public final class ConfigFetchEvent extends ReportItem {

    public final String eventName;

    public final String name;

    public final long durationMs;

    public final Throwable error;

    public final String source;

    public ConfigFetchEvent(String name, long durationMs, Throwable error, String source) {
        this.name = name;
        this.durationMs = durationMs;
        this.error = error;
        this.source = source;
        this.eventName = "_domain_remote_config_fetchfl".substring(29 - 2) + "_domain_remote_config_fetchfl".substring(0, 29 - 2);
    }

    @Override
    public String getName2() {
        return this.eventName;
    }

    @Override
    public Map<String, String> getParams() {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>(StringDecoder.decodeString("sultre"), this.name);
        String str = StringDecoder.decodeString("tm");
        // durationMs is a primitive long, so, unlike the duration in ConfigFailureEvent, it is
        // never null and is sent as decimal text.
        String valueOf = String.valueOf(this.durationMs);
        pairArr[1] = new Pair<>(str, valueOf);
        String reasonKey = StringDecoder.decodeString("asonre");
        // A null error, which is the success case, sends the decoded empty-string fallback instead
        // of a stack trace.
        String reason = this.error != null ? ExceptionsKt.stackTraceToString(this.error) : null;
        pairArr[2] = new Pair<>(reasonKey, reason == null ? StringDecoder.decodeString("") : reason);
        pairArr[3] = new Pair<>(StringDecoder.decodeString("urceso"), this.source);

        return MapsKt.mapOf(pairArr);
    }
}
