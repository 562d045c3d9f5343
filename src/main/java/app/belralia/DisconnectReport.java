/*
 * Carries a long-link disconnect report whose only extra entry is a reason code. The entry is
 * added to the shared ParamReport fields.
 */
package app.belralia;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class DisconnectReport extends ParamReport {
    public final int reason;

    public DisconnectReport(String sourcePath, String appId, String deviceId) {
        super(sourcePath, appId, deviceId);
        // The only constructor fixes reason at 0, so the reason entry is always "0".
        this.reason = 0;
    }

    @Override
    public final String getType() {
        return "_longlink_disconnectfl".substring(22 - 2 % 22, 22) + "_longlink_disconnectfl".substring(0, 22 - 2 % 22);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        return MapsKt.toMap(MapsKt.toList(MapsKt.mapOf(
                new Pair<>("asonre".substring(6 - 2 % 6, 6) + "asonre".substring(0, 6 - 2 % 6), String.valueOf(this.reason))
        )), params);
    }
}
