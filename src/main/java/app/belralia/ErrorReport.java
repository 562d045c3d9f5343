/*
 * Wraps an error message and a stack trace as a fixed-type report. Because it extends ReportBase
 * directly, isEnabled stays true, so it skips sampling and carries none of the shared ParamReport
 * fields.
 */
package app.belralia;

import app.codec.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ErrorReport extends ReportBase {
    public final String errorType = StringDecoder.decode("ynet_error_handlerra");
    public final Map<String, String> params;

    public ErrorReport(String errorMessage, String stackTrace) {
        // The map is built once here, and getParams returns the same instance on every call.
        this.params = MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("gta"), errorMessage),
                new Pair<>(StringDecoder.decode("gms"), stackTrace)
        );
    }

    @Override
    public final String getType() {
        return this.errorType;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

}
