/*
 * Reports a received websocket event: payload, sequence number and message, added to the shared
 * ParamReport fields.
 */
package app.belralia;

import app.codec.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ReceiveReport extends ParamReport {
    public final String payload;
    public final int sequence;
    public final String message;

    /**
     * The sequence comes first in the argument list, ahead of the shared fields, unlike the other
     * constructors.
     */
    public ReceiveReport(int sequence, String sourcePath, String appId, String deviceId, String payload, String message) {
        super(sourcePath, appId, deviceId);
        this.payload = payload;
        this.sequence = sequence;
        this.message = message;
    }

    @Override
    public final String getType() {
        // With length 19 the cut is at 17, so the last two characters of the literal lead.
        return "_ws_receive_eventfl".substring(19 - 2 % 19, 19) + "_ws_receive_eventfl".substring(0, 19 - 2 % 19);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        // The sequence number is sent under a decoded key as its decimal string.
        return MapsKt.toMap(MapsKt.toList(MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("pety"),   this.payload),
                new Pair<>(StringDecoder.decode("sultre"),  String.valueOf(this.sequence)),
                new Pair<>(StringDecoder.decode("gms"),    this.message)
        )), params);
    }
}
