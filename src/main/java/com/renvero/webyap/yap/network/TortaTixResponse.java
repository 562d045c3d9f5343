package com.renvero.webyap.yap.network;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

/**
 * Order response of a web transaction: the common order status plus the order id the server
 * created.
 */
public class TortaTixResponse extends OdrResponse {

    @SerializedName("orderId")
    public String odrId;

    public String getOdrId() {
        return odrId;
    }
}
