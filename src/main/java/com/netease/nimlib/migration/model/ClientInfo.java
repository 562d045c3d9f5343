/*
 * Describes a migrating client by terminal type, SDK version, database version, app version and
 * message count, and converts it to and from a JSON object. One constructor parses received JSON,
 * and the other fills in local values for a given message count. isInvalid checks that the
 * required fields are present.
 */
package com.netease.nimlib.migration.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端信息
 */
public class ClientInfo {
    //终端类型
    private int terminalType;

    //sdk的版本
    private String sdkVersion;

    //数据库版本
    private int dbVersion;

    //应用版本
    private String appVersion;

    private int messageCount;

    public ClientInfo(String jsonString) {

        // Input that does not parse leaves every field at its default, which isInvalid then
        // reports as invalid.
        JSONObject jsonObject = JsonUtil.parseJsonObject(jsonString);

        if (jsonObject == null) {
            return;
        }

        // optInt and optString return 0 or an empty string for absent keys, so any missing
        // required field also fails isInvalid.
        terminalType = jsonObject.optInt(CommonUtils.decodeText("rminalte"));
        sdkVersion = jsonObject.optString(CommonUtils.decodeText("k_versionsd"));
        dbVersion = jsonObject.optInt(CommonUtils.decodeText("_versiondb"));
        appVersion = jsonObject.optString(CommonUtils.decodeText("p_versionap"));
        messageCount = jsonObject.optInt(CommonUtils.decodeText("ssage_countme"));
    }

    public boolean isInvalid() {

        // appVersion is optional and is not checked here.
        if (terminalType == 0 || TextUtils.isEmpty(sdkVersion) || dbVersion == 0 || messageCount == 0) {
            return true;
        }

        return false;
    }

    public String toJson() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(CommonUtils.decodeText("rminalte"), terminalType);
            jsonObject.put(CommonUtils.decodeText("k_versionsd"), sdkVersion);
            jsonObject.put(CommonUtils.decodeText("_versiondb"), dbVersion);

            // A null or empty app version is left out of the JSON.
            if (!TextUtils.isEmpty(appVersion)) {
                jsonObject.put(CommonUtils.decodeText("p_versionap"), appVersion);
            }

            jsonObject.put(CommonUtils.decodeText("ssage_countme"), messageCount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }

    /**
     * Builds the local description: terminal type 1 and database version 31 are fixed, and the app
     * version comes from the package manager.
     */
    public ClientInfo(int messageCount) {
        terminalType = 1;
        int split = 8 - 2 % 8;
        String head = "16.9009.".substring(0, split);
        sdkVersion = "16.9009.".substring(split, 8).concat(head);
        dbVersion = 31;
        this.messageCount = messageCount;

        Context context = SdkContext.getContext();

        try {
            String packageName = context.getPackageName();
            PackageInfo appPackageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = appPackageInfo.versionName;


        } catch (Exception e) {
            // A failed package lookup leaves appVersion null, so toJson omits it.
            e.printStackTrace();
        }
    }

    public int getMessageCount() {
        return messageCount;
    }
}
