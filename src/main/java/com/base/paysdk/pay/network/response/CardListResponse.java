/*
 * Gson target for a saved-card list reply, with the card array under data plus status and msg;
 * isSuc tests status against 1.
 */
package com.base.paysdk.pay.network.response;

import com.base.paysdk.pay.model.Card;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardListResponse {

    private static final int STATUS_SUC = 1;

    /**
     * Public so the data key can be referenced outside the class; the field annotation below uses
     * the same constant.
     */
    public static final String NAME_DATA = "data";

    @SerializedName(NAME_DATA)
    private List<Card> cardList;

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    public List<Card> getCardList() {
        return cardList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A reply with no status key keeps 0, so it reports failure.
     */
    public boolean isSuc() {
        return status == STATUS_SUC;
    }

}
