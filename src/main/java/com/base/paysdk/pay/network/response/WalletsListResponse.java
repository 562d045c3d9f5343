/*
 * Gson target for a wallet list reply, with the all array and a status that isSuc checks against
 * 1; the list is null if its key is missing.
 */
package com.base.paysdk.pay.network.response;

import com.base.paysdk.pay.model.Wallets;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletsListResponse {

    private static final int STATUS_SUC = 1;

    @SerializedName("all")
    private List<Wallets> allList;

    @SerializedName("status")
    private int status;

    public List<Wallets> getAllList() {
        return allList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

}
