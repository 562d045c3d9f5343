/*
 * Base status holder for order replies; its constants are protected, so subclasses can test
 * further codes.
 */
package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    protected static final int STATUS_SUC = 1;

    protected static final int STATUS_ORDER_FAIL = -501;

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Matches only -501, so a status of 0 or any other code is neither success nor order error.
     */
    public boolean isOrderError() {
        return status == STATUS_ORDER_FAIL;
    }
}
