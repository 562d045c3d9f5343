/*
 * Reports a domain replacement for a connection: the original and replacement domains plus a
 * second source path. These are added to the shared ParamReport fields.
 */
package app.belralia;

import app.codec.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class DomainReplaceReport extends ParamReport {
    public final String originalDomain;
    public final String replacedDomain;
    public final String sourcePath2;

    public DomainReplaceReport(String sourcePath, String appId, String deviceId,
                               String originalDomain, String replacedDomain, String sourcePath2) {
        super(sourcePath, appId, deviceId);
        this.originalDomain = originalDomain;
        this.replacedDomain = replacedDomain;
        // Held apart from the inherited sourcePath.
        this.sourcePath2 = sourcePath2;
    }

    @Override
    public final String getType() {
        // 2 % 25 is 2, so i is 23 and the last two characters of the literal are moved to the
        // front.
        int i = 25 - 2 % 25;
        return "_domain_replace_connectfl".substring(i, 25) + "_domain_replace_connectfl".substring(0, i);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        // The sourcePath2 key is built from the same encoded text that ParamReport uses for
        // sourcePath. When both decode to one key, sourcePath2 overwrites the inherited value in
        // the merged map.
        return MapsKt.toMap(
                MapsKt.toList(MapsKt.mapOf(
                        new Pair<>(StringDecoder.decode("t0ex"), originalDomain),
                        new Pair<>(StringDecoder.decode("t1ex"), replacedDomain),
                        new Pair<>(StringDecoder.decode("urce_pathso"), this.sourcePath2)
                )),
                params
        );
    }

}
