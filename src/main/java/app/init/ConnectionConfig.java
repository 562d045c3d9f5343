/*
 * Holds a useUri flag and two untyped values. Depending on the constructor, these are either a
 * string and a JSON object or two ConnectionUri objects. toBundle always writes the flag, then
 * writes each value only when it is not null, casting the first to String and the second to
 * JsonObject2.
 */
package app.init;

import app.thumbnail.CommonUtils;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import jalsazo.camvideo.live.repository.network.ConnectionUri;

public final class ConnectionConfig {
    public final boolean useUri;
    public final Object primaryValue;
    public final Object secondaryValue;

    public ConnectionConfig(boolean useUri, String primaryValue, JsonObject2 deepLinkData) {
        this.useUri = useUri;
        this.primaryValue = primaryValue;
        this.secondaryValue = deepLinkData;
    }

    public JsonMap toBundle() {
        JsonMap map = JsonMap.create();
        map.putBoolean(CommonUtils.decodeText("tchma"), this.useUri);
        String primary = (String) this.primaryValue;
        if (primary != null) {
            map.putString(CommonUtils.decodeText("tailde"), primary);
        }
        JsonObject2 deepLinkData = (JsonObject2) this.secondaryValue;
        if (deepLinkData != null) {
            map.putObject(deepLinkData, CommonUtils.decodeText("eplinkde"));
        }
        return map;
    }

    public ConnectionUri getConnectionUri() {
        // The first value is returned when useUri is set, else the second; the ConnectionUri
        // constructor sets useUri false, so it yields the second.
        if (this.useUri) {
            return (ConnectionUri) this.primaryValue;
        }
        return (ConnectionUri) this.secondaryValue;
    }

    public ConnectionConfig(ConnectionUri connectionUri, ConnectionUri connectionUriSecondaryValue) {
        this.useUri = false;
        this.primaryValue = connectionUri;
        this.secondaryValue = connectionUriSecondaryValue;
    }
}
