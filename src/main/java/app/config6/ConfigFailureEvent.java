/*
 * Report item describing a remote-config failure, sent through AppUtils.reportBiEvent by
 * ConfigFailureReport. The constructor sets a fixed event name; getParams turns the result name,
 * error, source and duration into a four-pair string map whose keys come from StringDecoder.
 */
package app.config6;

import app.strings.StringDecoder;
import kotlin.ExceptionsKt;

import java.util.Map;

import kotlin.Pair;

import net.zalrorix.ReportItem;
import kotlin.collections.MapsKt;

public final class ConfigFailureEvent extends ReportItem {

    public final String eventName;

    public final String name;

    public final Throwable error;

    public final String source;

    public final Long durationMs;


    /**
     * ConfigFailureReport passes its $startTime as durationMs and its $msg as source.
     */
    public ConfigFailureEvent(Long durationMs, String name, String source, Throwable error) {
        this.name = name;
        this.error = error;
        this.source = source;
        this.durationMs = durationMs;
        this.eventName = "_domain_remote_config_sortfl".substring(28 - 2) + "_domain_remote_config_sortfl".substring(0, 28 - 2);
    }

    @Override
    public String getName2() {
        return this.eventName;
    }

    @Override
    public Map<String, String> getParams() {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>(StringDecoder.decodeString("sultre"), this.name);
        String reasonKey = StringDecoder.decodeString("asonre");
        // The full stack trace is sent, not just the message. A null error or a null duration gets
        // the decoded empty-string fallback instead of a null value.
        String reason = this.error != null ? ExceptionsKt.stackTraceToString(this.error) : null;
        pairArr[1] = new Pair<>(reasonKey, reason == null ? StringDecoder.decodeString("") : reason);

        pairArr[2] = new Pair<>(StringDecoder.decodeString("urceso"), this.source);
        String durationKey = StringDecoder.decodeString("trt");
        String duration = this.durationMs != null ? this.durationMs.toString() : null;
        pairArr[3] = new Pair<>(durationKey, duration != null ? duration : StringDecoder.decodeString(""));


        return MapsKt.mapOf(pairArr);
    }
}
