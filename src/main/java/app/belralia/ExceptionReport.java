/*
 * Reports a long-link exception with its type value, an error code and a stack trace, layered over
 * the shared ParamReport fields.
 */
package app.belralia;

import app.codec.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExceptionReport extends ParamReport {
    public final GiftBatchType exception;
    public final int errorCode;
    public final String stackTrace;

    public ExceptionReport(String sourcePath, String appId, String deviceId, GiftBatchType exceptionType, String stackTrace) {
        super(sourcePath, appId, deviceId);
        this.exception = exceptionType;
        // The constructor takes no code, so the code entry is always "0".
        this.errorCode = 0;
        this.stackTrace = stackTrace;
    }

    @Override
    public final String getType() {
        return "_longlink_exceptionfl".substring(21 - 2 % 21, 21) + "_longlink_exceptionfl".substring(0, 21 - 2 % 21);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        Map<String, String> mapOf = MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("pety"),  this.exception.getValue()),
                new Pair<>(StringDecoder.decode("deco"),  String.valueOf(this.errorCode)),
                new Pair<>(StringDecoder.decode("gms"),   this.stackTrace)
        );
        // Copies the parent's map before putAll, so the parent map is left unchanged and the
        // entries added here replace any equal keys.
        AbstractMap<String, String> merged = new LinkedHashMap<>(params);
        merged.putAll(mapOf);
        return merged;
    }
}
