/*
 * A ReportItem with a fixed name and a two-entry parameter map. Both are built once in the
 * constructor and returned as stored by the getters, so every caller shares the same map.
 */
package net.zalrorix;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import StringDecoder.StringDecoder;

import java.util.Map;

public final class ErrorReport extends ReportItem {
    public final String tag = StringDecoder.decode("ttier_error_handlerne");
    public final Map<String, String> params;

    public ErrorReport(String firstValue, String secondValue) {
        Pair[] pairs = new Pair[2];
        String firstKey = StringDecoder.decode("gta");
        // Values are stored as given, so a null argument becomes a null map value under its key.
        pairs[0] = new Pair<>(firstKey, firstValue);
        String secondKey = StringDecoder.decode("gms");
        pairs[1] = new Pair<>(secondKey, secondValue);
        this.params = MapsKt.mapOf(pairs);
    }

    @Override
    public final String getName2() {
        return this.tag;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }
}
