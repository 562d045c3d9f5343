/*
 * Gson-mapped transaction result holding RESPCODE and RESPMSG strings. Its constants name the
 * success code, two pending codes and the message texts that callers compare against.
 */
package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

public class MtpResponse {
    public final static String RESULT_CODE_SUCCESS = "01";
    /**
     * Two separate codes both count as pending, so a pending check must test both.
     */
    public final static String RESULT_CODE_PENDING_1 = "400";
    public final static String RESULT_CODE_PENDING_2 = "402";

    public final static String RESULT_MSG_SUCCESS = "Txn Success";
    public final static String RESULT_MSG_FAILURE = "TXN_FAILURE";
    /**
     * The message constants mix spellings and casing, so comparisons must match each text exactly.
     */
    public final static String RESULT_MSG_UNKNOWN = "UNKNOWN";
    public final static String RESULT_MSG_PENDING = "PENDING";

    @SerializedName("RESPCODE")
    public String respcode; //01表示成功

    @SerializedName("RESPMSG")
    public String respmsg; //Txn Success表示成功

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
