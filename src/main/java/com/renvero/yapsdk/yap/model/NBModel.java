/*
 * Bank list entry with a code, an icon URI and an enable flag; the name lives in HeaderListData.
 * The second constructor copies another entry.
 */
package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

public class NBModel extends HeaderListData {

    public NBModel(String bkName, String bkCode, String iconUri) {
        super(bkName);
        this.mCode = bkCode;
        this.mIconUri = iconUri;
    }

    public NBModel(NBModel origin) {
        // origin must be non-null.
        super(origin.getName());
        this.mCode = origin.getCode();
        this.mIconUri = origin.getIcon();
        mEnable = origin.mEnable;
    }

    public String getCode() {
        return mCode;
    }

    public String getIcon() {
        return mIconUri;
    }

    public boolean isEnable() {
        // Only the value 1 counts as enabled; 0, 2 or any other value reads as disabled.
        return mEnable == 1;
    }

    @SerializedName("enable")
    public int mEnable;

    @SerializedName("code")
    public final String mCode;

    @SerializedName("icon")
    public final String mIconUri;

    public static final String CODE = "code";
    public static final String NAME = "name";

}
