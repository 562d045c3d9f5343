/*
 * Carries one long-link connection report: a reconnect reason, attempt count and wait time sit on
 * top of ParamReport's source, app and device fields. getParams turns them into strings and adds
 * them to the parent's map for ReportManager to send.
 */
package app.belralia;

import app.codec.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ConnectReport extends ParamReport {
    public final ReconnectReason status;
    public final int attempts;
    public final long timeWait;

    public ConnectReport(String sourcePath, String appId, String deviceId, ReconnectReason status, int attempts, long timeWait) {
        super(sourcePath, appId, deviceId);
        this.status = status;
        this.attempts = attempts;
        this.timeWait = timeWait;
    }

    @Override
    public final String getType() {
        // The literal is rotated: 2 % 19 is 2, so the cut is at 17 and the last two characters are
        // moved in front of the first seventeen.
        return "_longlink_connectfl".substring(19 - 2 % 19, 19) + "_longlink_connectfl".substring(0, 19 - 2 % 19);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        // Kotlin's toMap with a destination writes the pairs into the parent's map and returns it,
        // so on a shared key the value set here wins.
        return MapsKt.toMap(MapsKt.toList(MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("asonre"),      String.valueOf(this.status.getCode())),
                new Pair<>(StringDecoder.decode("mesti"),        String.valueOf(this.attempts)),
                new Pair<>(StringDecoder.decode("it_timewa"), String.valueOf(this.timeWait))
        )), params);
    }
}
