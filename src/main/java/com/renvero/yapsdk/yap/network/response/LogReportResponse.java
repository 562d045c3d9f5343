package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the log upload reply. The request marks it with status 1 when logging is on.
 */
public class LogReportResponse {

    @SerializedName("status")
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
