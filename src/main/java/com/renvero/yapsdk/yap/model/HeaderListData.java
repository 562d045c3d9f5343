package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

/**
 * A row of a header list (HeaderListAdapter): a header row shows its name as the title; the pay
 * channel entries (cards, wallets, banks, UPI apps) extend it and are the item rows.
 */
public class HeaderListData {
    @SerializedName("name")
    private String name;

    public HeaderListData() {
    }

    public HeaderListData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
