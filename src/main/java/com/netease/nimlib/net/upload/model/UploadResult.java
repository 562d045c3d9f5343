/*
 * Carries the outcome of an upload request: a status code that can be changed later, the parsed
 * JSON response read by FileUtils.getResultString, and any exception raised.
 */
package com.netease.nimlib.net.upload.model;

import org.json.JSONObject;

/**
 * description: 文件上传结果
 */
public class UploadResult {

    private int code;
    private JSONObject json;
    private Exception exception;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public JSONObject getJson() {
        return json;
    }

    public UploadResult(int code, JSONObject json, Exception e) {
        this.code = code;
        this.json = json;
        this.exception = e;
    }
}
