/*
 * Maps the reply to a transaction-parameter request, parsed by Gson, into an order id keyed
 * "m_order_id", a request status, a separate "pay_status", two message strings and a tid. isSuc
 * checks only the request status against 1, while tranStatus is exposed raw for callers to
 * interpret. toString builds a readable description by passing one StringBuilder through a chain
 * of helper calls.
 */
package com.renvero.yapsdk.yap.network.response;

import strings.ListJoiner;

import codec.StringDecoder;

import com.google.gson.annotations.SerializedName;

import unnamed.MediaExtractorFactory;

import unnamed.TextBuilderKt;

public class SendTranParamResponse {

    public static final int STATUS_SUC = 1;

    @SerializedName("m_order_id")
    public String mOdrId;
    @SerializedName("status")
    public int status;
    /**
     * Read from "pay_status" and kept apart from status, which is the only field isSuc looks at.
     */
    @SerializedName("pay_status")
    public int tranStatus;
    @SerializedName("msg")
    public String msg;
    @SerializedName("res_msg")
    public String resMsg;
    @SerializedName("tid")
    public String tid;

    public String getMsg() {
        return msg;
    }

    public String getOdrId() {
        return mOdrId;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public int getTranStatus() {
        return tranStatus;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOdrId(String odrId) {
        mOdrId = odrId;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTranStatus(int tranStatus) {
        this.tranStatus = tranStatus;
    }

    @Override
    public String toString() {
        // Each helper call appends to this same builder, in a fixed order: order id, tranStatus,
        // resMsg, tid, msg, and finally status.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("ndTranParamResponse{mOrderId='Se"));
        ListJoiner.appendField(sb, mOdrId, '\'', "tranStatus=, ");
        TextBuilderKt.appendField(sb, tranStatus, "resMsg=, ");
        ListJoiner.appendField(sb, resMsg, '\'', "tid=', ");
        ListJoiner.appendField(sb, tid, '\'', "msg=', ");
        ListJoiner.appendField(sb, msg, '\'', "status=, ");
        // The final helper gets the builder, the int status and the closing '}', and its result is
        // returned as the description.
        return MediaExtractorFactory.appendIntAndBuild(sb, status, '}');
    }
}
