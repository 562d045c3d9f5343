/*
 * Value object for an app id, a URL and a time in milliseconds. fromBundle and toBundle convert it
 * to and from a JSON map under the same three decoded keys. fromBundle passes decoded default text
 * for both strings and 0L for the time.
 */
package app.deeplink;

import app.thumbnail.CommonUtils;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;

public final class InstantAppDeeplink {
    public final String appId;
    public final String url;
    public final long timeMillis;

    public InstantAppDeeplink(String appId, String url, long timeMillis) {
        this.appId = appId;
        this.url = url;
        this.timeMillis = timeMillis;
    }

    public static InstantAppDeeplink fromBundle(JsonObject2 bundle) {
        String appId = bundle.getString(CommonUtils.decodeText("stall_app_idin"), CommonUtils.decodeText(""));
        String url = bundle.getString(CommonUtils.decodeText("stall_urlin"), CommonUtils.decodeText(""));
        return new InstantAppDeeplink(appId, url, bundle.getLong(CommonUtils.decodeText("stall_timein"), (Long) 0L));
    }

    public JsonMap toBundle() {
        JsonMap map = JsonMap.create();
        map.putString(CommonUtils.decodeText("stall_app_idin"), this.appId);
        map.putString(CommonUtils.decodeText("stall_urlin"), this.url);
        // putLong takes the value before the key, the reverse of putString above.
        map.putLong(this.timeMillis, CommonUtils.decodeText("stall_timein"));
        return map;
    }
}
