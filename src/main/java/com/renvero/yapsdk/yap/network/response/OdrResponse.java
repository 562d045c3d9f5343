/*
 * Reads only a status from an order reply parsed by Gson and sorts it three ways: 1 is success,
 * -501 is the failure that isOdrError reports, and any other value is neither.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;

public class OdrResponse {

    public static final int STATUS_SUC = 1;
    //odr无效
    public static final int STATUS_ODR_FAIL = -501;

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public boolean isOdrError() {
        return status == STATUS_ODR_FAIL;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
