/*
 * Reads the raw attribution as JSON, turning it into a map through a helper and an adapter. Key
 * and value come from parameters whose names are rotated literals. The version is a fixed number.
 */
package app.attribution3;

import app.codec.ImageResourceAdapter;
import app.player.util.VideoUtils;
import app.util3.AppUtils;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class JsonAttribution extends AttributionData {
    @Override
    public final String getKey() {
        // 3 - 2 % 3 = 1, so the last two characters move ahead of the first one.
        int splitAt = 3 - 2 % 3;
        String head = "bpu".substring(0, splitAt);
        return getParam("bpu".substring(splitAt, 3).concat(head));
    }

    @Override
    public final String getValue() {
        // 6 - 2 % 6 = 4, so the last two characters move ahead of the first four.
        int splitAt = 6 - 2 % 6;
        String head = "bpubsu".substring(0, splitAt);
        return getParam("bpubsu".substring(splitAt, 6).concat(head));
    }

    @Override
    public final HashMap parseParams() {
        String __String = this.rawData;
        if (__String != null && !StringsKt.isBlank(__String)) {
            String rawData = this.rawData;
            // Only brace-wrapped text is URL-decoded, and the result replaces rawData, so getTag
            // returns the decoded form afterwards.
            if (rawData != null && rawData.startsWith("{")) {
                String rawDataEnd = this.rawData;
                if (rawDataEnd != null && StringsKt.endsWith(rawDataEnd, "}", false)) {
                    this.rawData = VideoUtils.urlDecode(this.rawData);
                }
            }
            ImageResourceAdapter adapter = new ImageResourceAdapter();

            return AppUtils.parseJsonMap(this.rawData, adapter);
        } else {
            // A null or blank string yields null, which getParam treats as having no parameters.
            return null;
        }
    }

    @Override
    public final int getVersion() {
        return 60001;
    }

    public JsonAttribution(String data) {
        super(data);
    }
}
