/*
 * Gson target for the reply after transaction parameters are sent, carrying the merchant order id,
 * tid, pay status and three code or message fields. Each field binds by its JSON key and has a
 * getter and setter. isSuc reports success only when status equals 1.
 */
package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

public class SendTranParamResponse {

    private static final int STATUS_SUC = 1;

    @SerializedName("m_order_id")
    private String mOrderId;

    /**
     * pay_status is a code apart from status, and only status decides isSuc.
     */
    @SerializedName("pay_status")
    private int payStatus;

    @SerializedName("tid")
    private String tid;

    /**
     * msg and res_msg are separate keys, and each is null when absent.
     */
    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private int status;

    @SerializedName("res_msg")
    private String resMsg;

    /**
     * Returns the value bound to m_order_id; this getter and its setter drop the m from the field
     * name.
     */
    public String getOrderId() {
        return mOrderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getTid() {
        return tid;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    @Override
    public String toString() {
        return "SendTranParamResponse{" +
                "mOrderId='" + mOrderId + '\'' +
                ", payStatus=" + payStatus +
                ", tid='" + tid + '\'' +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                "', res_msg=" + resMsg +
                '}';
    }
}
