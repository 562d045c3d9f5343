/*
 * Maps a reply parsed by Gson that holds two NBModel lists, one under "all" and one under
 * "popular", plus a status that isSuc compares to 1.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.List;

public class NBListResponse {

    public static final int STATUS_SUC = 1;

    /**
     * Either list stays null when its key is absent from the JSON, so check for null before
     * iterating.
     */
    @SerializedName("all")
    public List<NBModel> allList;
    @SerializedName("popular")
    public List<NBModel> popularList;
    @SerializedName("status")
    public int status;


    public List<NBModel> getAllList() {
        return allList;
    }

    public List<NBModel> getPopularList() {
        return popularList;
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
