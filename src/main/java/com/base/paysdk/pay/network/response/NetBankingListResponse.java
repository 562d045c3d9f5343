/*
 * Gson target for a net-banking list reply that holds two lists, popular and all, beside a status
 * that isSuc compares with 1.
 */
package com.base.paysdk.pay.network.response;

import com.base.paysdk.pay.model.NetBanking;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetBankingListResponse {

    private static final int STATUS_SUC = 1;

    /**
     * Null rather than empty when the reply lacks the popular key; the same holds for all.
     */
    @SerializedName("popular")
    private List<NetBanking> popularList;

    @SerializedName("all")
    private List<NetBanking> allList;

    @SerializedName("status")
    private int status;

    public List<NetBanking> getPopularList() {
        return popularList;
    }

    public List<NetBanking> getAllList() {
        return allList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

}
