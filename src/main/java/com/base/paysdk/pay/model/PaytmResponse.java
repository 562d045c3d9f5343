/*
 * Gson target for a transaction response carrying a message and a code under the RESPMSG and
 * RESPCODE keys. The static strings list known result codes and messages, with two separate codes
 * for the pending state.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public class PaytmResponse {

    /**
     * These are only constants; the class itself never compares them with respcode or respmsg.
     */
    public static final String RESULT_CODE_SUCCESS = "01";
    public static final String RESULT_CODE_PENDING_1 = "400";
    public static final String RESULT_CODE_PENDING_2 = "402";
    public static final String RESULT_MSG_SUCCESS = "Txn Success";
    public static final String RESULT_MSG_FAILURE = "TXN_FAILURE";
    public static final String RESULT_MSG_PENDING = "PENDING";
    public static final String RESULT_MSG_UNKNOWN = "UNKNOWN";

    @SerializedName("RESPMSG")
    private String respmsg;

    /**
     * Kept as a String, so codes are matched as text with equals and leading zeros are preserved.
     */
    @SerializedName("RESPCODE")
    private String respcode;

    public String getRespcode() {
        return respcode;
    }

    public String getRespmsg() {
        return respmsg;
    }

    public void setRespcode(String respcode) {
        this.respcode = respcode;
    }

    public void setRespmsg(String respmsg) {
        this.respmsg = respmsg;
    }

}
