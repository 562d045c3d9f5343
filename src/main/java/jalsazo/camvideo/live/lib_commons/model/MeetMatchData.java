/*
 * Gson-mapped match settings: two prices with built-in defaults and an optional tip list, all
 * mutable through setters.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MeetMatchData {

    public static final int $stable = 8;

    /**
     * Gson builds this class through its implicit no-arg constructor, so the default stays when
     * the JSON lacks call_price.
     */
    @SerializedName("call_price")
    private int callPrice = MeetMatchDataKt.CALL_PRICE_DEFAULT;

    @SerializedName("display_call_price")
    private int displayCallPrice = MeetMatchDataKt.DISPLAY_CALL_PRICE_DEFAULT;
    /**
     * Maps to the JSON key list and stays null when that key is absent, so callers must check
     * before iterating.
     */
    private List<MeetMatchTipData> list;

    public final int getCallPrice() {
        return this.callPrice;
    }

    public final int getDisplayCallPrice() {
        return this.displayCallPrice;
    }

    public final List<MeetMatchTipData> getList() {
        return this.list;
    }

    public final void setCallPrice(int callPrice) {
        this.callPrice = callPrice;
    }

    public final void setDisplayCallPrice(int displayCallPrice) {
        this.displayCallPrice = displayCallPrice;
    }

    public final void setList(List<MeetMatchTipData> list) {
        this.list = list;
    }
}
