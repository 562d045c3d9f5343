/*
 * Wraps a raw attribution string as a storage entry whose tag is that string, and parses it into a
 * parameter map through the subclass's parseParams on the first lookup.
 */
package app.attribution3;

import app.storage2.StorageEntry;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public abstract class AttributionData implements StorageEntry {
    public Map<String, String> parsedParams;
    public String rawData;

    @Override
    public final String getTag() {
        return this.rawData;
    }

    public final String getParam(String key) {
        Map<String, String> params = this.parsedParams;

        // A null or empty map is rebuilt on every lookup, so a string that parses to nothing is
        // parsed again on each call.
        if (params == null || params.isEmpty()) {
            this.parsedParams = this.parseParams();
        }

        String result = null;
        // A blank key returns null without touching the map.
        if (!StringsKt.isBlank(key)) {
            Map<String, String> current = this.parsedParams;
            if (current != null && !current.isEmpty()) {
                result = current.get(key);
            }
        }
        return result;
    }

    public AttributionData(String data) {
        rawData = data;
    }

    public abstract HashMap parseParams();
}
