/*
 * Turns foreground/background records into an org.json array for a report's base context.
 * toJsonArray returns an empty array when CollectionUtils.isEmpty accepts the input. Otherwise it
 * adds one object per record in iteration order, each with the record's time and a foreground flag
 * written as 1 or 0.
 */
package com.netease.nimlib.apm.json;

import com.netease.nimlib.app.foreground.ForegroundRecord;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.CollectionUtils;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForegroundInfoJson {

    private static JSONObject toJson(ForegroundRecord foregroundInfo) {
        JSONObject jsonData = new JSONObject();
        // A null record becomes an empty object rather than being skipped, so the array length
        // matches the collection size.
        if (foregroundInfo == null) {
            return jsonData;
        }

        try {
            // 时间
            jsonData.put("time", foregroundInfo.getTime());
            // 是否处于前台
            jsonData.put("foreground", foregroundInfo.isForeground() ? 1 : 0);

        } catch (Exception e) {
            Logger.logDebug("AppForeBackgroundInfoAmp", "parseToJson error. " + e);
        }

        return jsonData;
    }

    public static JSONArray toJsonArray(Collection<ForegroundRecord> foregroundInfos) {
        JSONArray result = new JSONArray();

        if (CollectionUtils.isEmpty(foregroundInfos)) {
            return result;
        }

        for (ForegroundRecord appForegroundWatcher : foregroundInfos) {
            result.put(ForegroundInfoJson.toJson(appForegroundWatcher));
        }

        return result;
    }
}
