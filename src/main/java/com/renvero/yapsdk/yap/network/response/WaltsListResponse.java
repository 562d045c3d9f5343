/*
 * Maps a reply parsed by Gson that holds a list of Walts under "all" and a status. isSuc treats
 * only 1 as success, and the list stays null when its key is missing.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.Walts;

import java.util.List;

public class WaltsListResponse {

    public static final int STATUS_SUC = 1;

    @SerializedName("all")
    public List<Walts> allList;

    @SerializedName("status")
    public int status;


    public List<Walts> getAllList() {
        return allList;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
