/*
 * Describes one experiment as a key, a theme key, a version and a list of ExperimentParam entries,
 * plus a timestamp, and converts it to and from JSON. toJsonObject writes only non-null fields and
 * fromJson reads only keys that are present, handing each list entry to ExperimentParam. fromJson
 * stamps the current TimeUtil2 time, while toJsonObject never writes the timestamp, so a JSON
 * round trip replaces it with the time of parsing. getParamsJson and setParamsJson convert just
 * the param list to and from a JSON array string.
 */
package com.netease.nimlib.abtest.config;

import android.text.TextUtils;

import strings.StringDecoder;

import com.netease.nimlib.util.TimeUtil2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实验配置类
 */
public class ExperimentInfo {
    /**
     * Set from TimeUtil2 when fromJson builds the object, otherwise 0 until setTimestamp is
     * called.
     */
    private long timestamp;
    private String experimentKey;
    private String themeKey;
    private String version;
    private List<ExperimentParam> params;

    public long getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExperimentKey() {
        return experimentKey;
    }
    public void setExperimentKey(String experimentKey) {
        this.experimentKey = experimentKey;
    }

    public String getThemeKey() {
        return themeKey;
    }
    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ExperimentParam> getParams() {
        return params;
    }
    public void setParams(List<ExperimentParam> params) {
        this.params = params;
    }

    /**
     * Returns null for a null list, else a JSON array string with one entry per param. An empty
     * list gives "[]".
     */
    public String getParamsJson(){
        if (params == null) {
            return null;
        }
        JSONArray paramsArray = new JSONArray();
        for(ExperimentParam param: params){
            paramsArray.put(ExperimentParam.toJsonObject(param));
        }
        return paramsArray.toString();
    }

    /**
     * Null or empty input clears params. If the text is not a JSON array the constructor throws
     * before params is reassigned, so the previous list stays. Elements that are not objects
     * become null entries, because optJSONObject returns null and ExperimentParam.fromJson passes
     * null back.
     */
    public void setParamsJson(String paramsJson) {
        if (TextUtils.isEmpty(paramsJson)) {
            params = null;
        } else {
            try {
                JSONArray jsonArray = new JSONArray(paramsJson);
                params = new ArrayList<>(jsonArray.length());
                for(int i = 0; i<jsonArray.length();i++){
                    params.add(ExperimentParam.fromJson(jsonArray.optJSONObject(i)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String toString()
    {
        // Never null here, since toJsonString returns null only for a null argument.
        return toJsonString(this);
    }

    /**
     * Null input gives null. Null fields are left out rather than written as JSON null, and a
     * failure prints the stack trace and returns the keys written so far.
     */
    public static JSONObject toJsonObject(ExperimentInfo experimentInfo) {
        if (experimentInfo == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            if (experimentInfo.experimentKey != null) {
                // Each key is formed by moving the literal's last two characters to the front.
                // Here 13 - 2 % 13 is 11, so substring(11, 13) precedes substring(0, 11).
                int split = 13 - 2 % 13;
                String head = "perimentKeyex".substring(0, split);
                object.put("perimentKeyex".substring(split, 13).concat(head), experimentInfo.experimentKey);
            }
            if (experimentInfo.themeKey != null) {
                int split = 9 - 2 % 9;
                String head = "hemeKeysc".substring(0, split);
                object.put("hemeKeysc".substring(split, 9).concat(head), experimentInfo.themeKey);
            }
            if (experimentInfo.version != null) {
                int split = 6 - 2 % 6;
                String head = "tendex".substring(0, split);
                object.put("tendex".substring(split, 6).concat(head), experimentInfo.version);
            }
            if(experimentInfo.params != null){
                JSONArray paramsArray = new JSONArray();
                for(ExperimentParam param : experimentInfo.params){
                    paramsArray.put(ExperimentParam.toJsonObject(param));
                }
                int split = 8 - 2 % 8;
                String head = "riatesva".substring(0, split);
                object.put("riatesva".substring(split, 8).concat(head), paramsArray);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return object;
    }

    public static String toJsonString(ExperimentInfo experimentInfo) {
        JSONObject jsonObject = toJsonObject(experimentInfo);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Absent keys leave their field null. If the key read into params holds something other than
     * an array, getJSONArray throws and the method returns null, as it does for null input.
     */
    public static ExperimentInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            ExperimentInfo experimentInfo = new ExperimentInfo();
            if (jsonObject.has(StringDecoder.decode("perimentKeyex"))) {
                experimentInfo.setExperimentKey(jsonObject.optString(StringDecoder.decode("perimentKeyex")));
            }
            if (jsonObject.has(StringDecoder.decode("hemeKeysc"))) {
                experimentInfo.setThemeKey(jsonObject.optString(StringDecoder.decode("hemeKeysc")));
            }
            if(jsonObject.has(StringDecoder.decode("tendex"))){
                experimentInfo.setVersion(jsonObject.optString(StringDecoder.decode("tendex")));
            }
            if(jsonObject.has(StringDecoder.decode("riatesva"))){
                JSONArray paramsArray = jsonObject.getJSONArray(StringDecoder.decode("riatesva"));
                List<ExperimentParam> paramList = new ArrayList<>(paramsArray.length());
                for(int i = 0;i<paramsArray.length();i++){
                    // Entries that are not JSON objects are added as null.
                    paramList.add(ExperimentParam.fromJson(paramsArray.optJSONObject(i)));
                }
                experimentInfo.setParams(paramList);
            }
            // 增加时间戳
            experimentInfo.setTimestamp(TimeUtil2.currentTimeMillis());
            return experimentInfo;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
