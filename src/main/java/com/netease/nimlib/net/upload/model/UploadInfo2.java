/*
 * Holds one upload session's details (bucket, endpoint, job id, token, expiry, retry count,
 * enabled flag, url and key) and converts them to and from JSON, for single objects and for lists.
 * Serialization goes through toJsonObject and parsing through fromJsonObject. Both use the same
 * key for each field, so every field written is read back into the same field. The enabled flag is
 * not part of the JSON, so it is false after parsing.
 */
package com.netease.nimlib.net.upload.model;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description: 上传信息
 */
public class UploadInfo2 {

    private int retryCount; // 重试次数

    private String bucket; // 空间id
    private String endpoint; // 上传节点
    private String jobId;
    private String token;
    private long expireTime;

    /**
     * Only settable through setEnabled; it is left out of the JSON form.
     */
    private boolean enabled = false;

    private String url;
    private String key;

    public UploadInfo2() {
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getJobId() {
        return jobId;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static String toJson(UploadInfo2 info) {
        JSONObject object = toJsonObject(info);

        // A null info gives a null string rather than the text null.
        return object == null ? null : object.toString();
    }

    public static String toJsonArray(List<UploadInfo2> infos) {
        JSONArray array = new JSONArray();

        // Null entries are skipped, so the array can be shorter than the list; the list itself
        // must be non-null.
        for (UploadInfo2 info : infos) {
            JSONObject object = toJsonObject(info);

            if (object != null) {
                array.put(object);
            }
        }

        return array.toString();
    }

    public static UploadInfo2 fromJson(String json) {
        // Whatever parseJsonObject returns goes straight to fromJsonObject, which maps null to a
        // null result.
        JSONObject array = JsonUtil.parseJsonObject(json);

        return fromJsonObject(array);
    }

    public static ArrayList<UploadInfo2> fromJsonList(String json) {
        ArrayList<UploadInfo2> list = new ArrayList<>();

        // Null or empty input gives an empty list.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = JsonUtil.parseJsonArray(json);

                // Any exception while parsing or reading an element ends the loop quietly, so the
                // list holds the entries read before the failure.
                for (int i = 0; i < array.length(); i++) {
                    UploadInfo2 info = fromJsonObject(array.getJSONObject(i));

                    if (info != null) {
                        list.add(info);
                    }
                }
            }
            catch (Exception e) {}
        }

        return list;
    }

    private static JSONObject toJsonObject(UploadInfo2 info) {
        if (info == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        JsonUtil.putString(object, CommonUtils.decodeText("cketbu"), info.endpoint);
        JsonUtil.putString(object, CommonUtils.decodeText("kento"), info.bucket);
        JsonUtil.putString(object, CommonUtils.decodeText("job"), info.jobId);
        JsonUtil.putInt(object, CommonUtils.decodeText("pireex"), info.retryCount);
        JsonUtil.putString(object, CommonUtils.decodeText("enesc"), info.token);
        JsonUtil.putLong(object, CommonUtils.decodeText("le_expirefi"), info.expireTime);
        // url is written only when non-empty, while the other string fields are passed to
        // putString whatever their value.
        if (!TextUtils.isEmpty(info.url)) {
            JsonUtil.putString(object, CommonUtils.decodeText("ort_urlsh"), info.url);
        }
        // The key goes through getKey while the other fields are read directly; both give the same
        // value here.
        JsonUtil.putString(object, CommonUtils.decodeText("p_keyap"), info.getKey());

        return object;
    }

    private static UploadInfo2 fromJsonObject(JSONObject json) {
        if (json == null) {
            return null;
        }

        // Every field is assigned from the JSON through the JsonUtil getters; enabled keeps its
        // default of false.
        UploadInfo2 info = new UploadInfo2();
        info.endpoint = JsonUtil.getString(json, CommonUtils.decodeText("cketbu"));
        info.bucket = JsonUtil.getString(json, CommonUtils.decodeText("kento"));
        info.jobId = JsonUtil.getString(json, CommonUtils.decodeText("job"));
        info.retryCount = JsonUtil.getInt(json, CommonUtils.decodeText("pireex"));
        info.token = JsonUtil.getString(json, CommonUtils.decodeText("enesc"));
        info.expireTime = JsonUtil.getLong(json, CommonUtils.decodeText("le_expirefi"));
        info.url = JsonUtil.getString(json, CommonUtils.decodeText("ort_urlsh"));
        info.key = JsonUtil.getString(json, CommonUtils.decodeText("p_keyap"));

        return info;
    }
}
