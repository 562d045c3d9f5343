/*
 * Carries a successful long-link connection report with its content and time taken. These two
 * values are added to the shared fields that ParamReport supplies.
 */
package app.belralia;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ConnectedReport extends ParamReport {
    public final String content;
    public final long usedTime;

    public ConnectedReport(String sourcePath, String appId, String deviceId, String content, long usedTime) {
        super(sourcePath, appId, deviceId);
        this.content = content;
        this.usedTime = usedTime;
    }

    @Override
    public final String getType() {
        // Same rotation as its siblings: with length 21 the cut is at 19, so the last two
        // characters lead.
        return "_longlink_connectedfl".substring(21 - 2 % 21, 21) + "_longlink_connectedfl".substring(0, 21 - 2 % 21);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        // Each key literal is rotated the same way, with the last two characters moved to the
        // front, before it is used.
        return MapsKt.toMap(MapsKt.toList(MapsKt.mapOf(
                new Pair<>("ntentco".substring(7 - 2 % 7, 7) + "ntentco".substring(0, 7 - 2 % 7), this.content),
                new Pair<>("ed_timeus".substring(9 - 2 % 9, 9) + "ed_timeus".substring(0, 9 - 2 % 9), String.valueOf(this.usedTime))
        )), params);
    }
}
