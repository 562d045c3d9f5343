/*
 * Gson-mapped order response extending OdrResponse. It carries an order id, an order amount, a
 * jump URL and a message, and its accessors just read and write these public fields.
 */
package com.renvero.fcweb.network;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

public class FCTortaTixResponse extends OdrResponse {

    /**
     * 订单号
     */
    @SerializedName("orderId")
    public String odrId;

    /**
     * 订单号金额
     */
    @SerializedName("orderAmount")
    public String odrAmt;

    /**
     * The JSON key url fills jumpUrl, and msg fills msg.
     */
    @SerializedName("url")
    public String jumpUrl;

    @SerializedName("msg")
    public String msg;

    /**
     * Has no SerializedName, so Gson uses the field name mMid as its JSON key unless the Gson
     * instance sets another naming policy.
     */
    public String mMid;

    public FCTortaTixResponse() {

    }

    public String getmMid() {
        return mMid;
    }

    public void setmMid(String mMid) {
        this.mMid = mMid;
    }

    public String getOdrId() {
        return odrId;
    }

    public void setOdrId(String orderId) {
        this.odrId = orderId;
    }

    public String getOdrAmt() {
        return odrAmt;
    }

    public void setOdrAmt(String odrAmt) {
        this.odrAmt = odrAmt;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
