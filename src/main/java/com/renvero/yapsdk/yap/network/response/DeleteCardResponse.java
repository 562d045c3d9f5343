/*
 * Maps a card-deletion reply parsed by Gson into a message and a status code. isSuc is true only
 * when status equals 1; any other value, including a missing one read as 0, is failure.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;

public class DeleteCardResponse {

    public static final int STATUS_SUC = 1;

    @SerializedName("msg")
    public String msg;
    @SerializedName("status")
    public int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuc(){
        return status == STATUS_SUC;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
