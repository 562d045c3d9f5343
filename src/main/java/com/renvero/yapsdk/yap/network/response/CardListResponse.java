/*
 * Holds a reply parsed by Gson that carries a list of Card objects under "data", a message and a
 * numeric status. Callers check isSuc before reading the list, since only status 1 counts as
 * success.
 */
package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.Card;

import java.util.List;

public class CardListResponse {

    public static final int STATUS_SUC = 1;
    public static final String NAME_DATA = "data";

    @SerializedName(NAME_DATA)
    public List<Card> cardList;
    @SerializedName("msg")
    public String msg;
    @SerializedName("status")
    public int status;

    public List<Card> getCardList() {
        return cardList;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A status missing from the JSON stays at the int default of 0, so it reads as failure.
     */
    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
