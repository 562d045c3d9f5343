/*
 * List row for a net-banking bank, built on HeaderListData with the display name held by the
 * superclass. Gson maps the code, icon and enable fields by their JSON keys, and the copy
 * constructor duplicates a row, including its enable flag.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.HeaderListData;

public class NetBanking extends HeaderListData {
    public static final String CODE = "code";
    public static final String NAME = "name";
    @SerializedName("code")
    private final String mCode;
    @SerializedName("icon")
    private final String mIconUri;
    @SerializedName("enable")
    private int mEnable;

    public NetBanking(String name, String code, String iconUri) {
        super(name);
        mCode = code;
        mIconUri = iconUri;
    }

    /**
     * Reads the other row's name, code and icon through its getters and copies mEnable directly,
     * so the copy reports the same isEnable result.
     */
    public NetBanking(NetBanking other) {
        super(other.getName());
        mCode = other.getCode();
        mIconUri = other.getIcon();
        mEnable = other.mEnable;
    }

    public String getCode() {
        return mCode;
    }

    public String getIcon() {
        return mIconUri;
    }

    /**
     * Only the value 1 counts as enabled; 0, 2 or a missing JSON field, which leaves the int at 0,
     * all read as disabled.
     */
    public boolean isEnable() {
        return mEnable == 1;
    }

}
