/*
 * Base for reports that are sampled through EnabledReport and that share source, app and device
 * identifiers. getParams builds the common entries that each subclass merges its own pairs into.
 */
package app.belralia;

import app.codec.StringDecoder;
import app.game3.ChatUtils;
import app.filter.LifecycleState;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class ParamReport extends EnabledReport {
    public final String sourcePath;
    public final String appId;
    public final String deviceId;

    public ParamReport(String sourcePath, String appId, String deviceId) {
        this.sourcePath = sourcePath;
        this.appId = appId;
        this.deviceId = deviceId;
    }

    @Override
    public Map<String, String> getParams() {
        // Entries are rebuilt on every call. The foreground flag reflects LifecycleState at that
        // moment, as "1" or "0", and the same encoded version text is used both as given and after
        // conversion by ChatUtils.toVersionNumber.
        return MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("urce_pathso"), this.sourcePath),
                new Pair<>(StringDecoder.decode("g_idta"),      this.appId),
                new Pair<>(StringDecoder.decode("em_idit"),     this.deviceId),
                new Pair<>(StringDecoder.decode("regroundfo"),   StringDecoder.decode(LifecycleState.inForeground ? "1" : "0")),
                new Pair<>(StringDecoder.decode("k_versd"),       StringDecoder.decode("4.10-21.")),
                new Pair<>(StringDecoder.decode("k_vercsd"),         ChatUtils.toVersionNumber(StringDecoder.decode("4.10-21.")))
        );
    }
}
