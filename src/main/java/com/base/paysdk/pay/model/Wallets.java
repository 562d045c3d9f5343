/*
 * List row for a wallet provider, built on HeaderListData with the display name held by the
 * superclass. Gson maps the code, icon and enable fields by their JSON keys, and the copy
 * constructor duplicates a row, including its enable flag.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.HeaderListData;

public class Wallets extends HeaderListData implements Cloneable {
    public static final String CODE = "code";
    public static final String NAME = "name";
    @SerializedName("code")
    private final String mCode;
    @SerializedName("icon")
    private final String mIconUri;
    @SerializedName("enable")
    private int mEnable;

    public Wallets(String name, String code, String iconUri) {
        super(name);
        mCode = code;
        mIconUri = iconUri;
    }

    /**
     * Copies the name, code and icon through getters and mEnable directly, so the new row matches
     * the original field for field.
     */
    public Wallets(Wallets other) {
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
     * Only the value 1 counts as enabled; the default 0 from a missing JSON field reads as
     * disabled.
     */
    public boolean isEnable() {
        return mEnable == 1;
    }

}
