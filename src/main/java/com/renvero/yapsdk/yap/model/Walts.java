/*
 * Named list entry with a code, an icon URI and an enable flag, read from JSON through Gson keys,
 * with the name held by HeaderListData. The copy constructor copies all four values. isEnable is
 * true only when mEnable is exactly 1, so 0, 2 or -1 all read as disabled.
 */
package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

public class Walts extends HeaderListData implements Cloneable {

    public static final String NAME = "name";
    public static final String CODE = "code";
    @SerializedName(CODE)
    public final String mCode;
    @SerializedName("icon")
    public final String mIconUri;
    @SerializedName("enable")
    public int mEnable;

    public Walts(String name, String code, String icon) {
        super(name);
        mCode = code;
        mIconUri = icon;
    }

    public Walts(Walts walts) {
        super(walts.getName());
        mCode = walts.getCode();
        mIconUri = walts.getIcon();
        mEnable = walts.mEnable;
    }

    public boolean isEnable() {
        return mEnable == 1;
    }

    public String getCode() {
        return mCode;
    }

    public String getIcon() {
        return mIconUri;
    }
}
