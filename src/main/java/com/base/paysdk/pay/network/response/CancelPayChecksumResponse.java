/*
 * Gson target for a cancel-pay checksum reply, mapping the JSON keys check_sum and status onto two
 * fields with plain getters and setters.
 */
package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

public class CancelPayChecksumResponse {

    private static final int STATUS_SUC = 1;

    /**
     * Filled from the check_sum key, and left null if the reply omits it.
     */
    @SerializedName("check_sum")
    private String checksum;

    /**
     * Keeps Gson's default of 0 when the status key is missing.
     */
    @SerializedName("status")
    private int status;

    public String getChecksum() {
        return checksum;
    }

    public int getStatus() {
        return status;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CancelPayChecksumResponse{" +
                "checksum='" + checksum + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
