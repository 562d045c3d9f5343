/*
 * Gson target for the reply to a cancel-pay request, carrying two order ids, mid, pay type and two
 * integer codes. Fields bind by their JSON keys rather than their Java names, and each has a
 * matching getter and setter. Unlike the list replies, the class has no isSuc check and exposes
 * only the raw codes.
 */
package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

public class CancelPayResponse {

    private static final int STATUS_SUC = 1;

    /**
     * Bound to m_order_id, a key separate from order_id below; the accessors keep the lowercase m
     * in their names.
     */
    @SerializedName("m_order_id")
    private String mOrderId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("mid")
    private String mid;

    /**
     * status and pay_status are separate codes read from different keys, and a missing key leaves
     * 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("pay_type")
    private String payType;

    @SerializedName("pay_status")
    private int payStatus;

    public String getmOrderId() {
        return mOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMid() {
        return mid;
    }

    public int getStatus() {
        return status;
    }

    public String getPayType() {
        return payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    @Override
    public String toString() {
        return "CancelPayResponse{" +
                "mOrderId='" + mOrderId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", mid='" + mid + '\'' +
                ", status=" + status +
                ", payType='" + payType + '\'' +
                ", payStatus=" + payStatus +
                '}';
    }
}
