/*
 * Row model for a sectioned list of transaction options. viewType picks the row kind, and priority
 * orders rows through compareTo. The other fields carry the code, label, icon, corner style,
 * enable flag and grouping values, most of them filled by Gson. Code builds instances through
 * Builder, whose build copies every builder field onto a new object. copy sends an existing
 * instance back through the same Builder.
 */
package com.renvero.yapsdk.yap.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 存储通用列表数据信息
 */

public class NativeListData implements Comparable<NativeListData> {

    /**
     * This public no-arg constructor lets Gson create instances with field initializers such as
     * cornersBackground applied.
     */
    public NativeListData() {
    }

    /**
     * Source-only marker for int parameters that take a CORNERS_TYPE_* value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CornersType {
    }

    /**
     * Row kinds stored in viewType, numbered 0 through 10.
     */
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_VALUE_CARD = 2;
    public static final int TYPE_VALUE_IPU = 3;
    public static final int TYPE_VALUE_IPU_LIST = 4;
    public static final int TYPE_VALUE_WALTS = 5;
    public static final int TYPE_VALUE_WALTS_LIST = 6;
    public static final int TYPE_VALUE_NB = 7;
    public static final int TYPE_VALUE_NB_LIST = 8;
    public static final int TYPE_VALUE_CARD_LIST = 9;
    public static final int TYPE_VALUE_OTHER_TRAN_OPTION = 10;

    /**
     * The corner styles are declared out of numeric order (TOP 1, NULL 2, BOTTOM 3, ALL 4), and
     * NULL is the default for cornersBackground.
     */
    public static final int CORNERS_TYPE_NULL = 2;
    public static final int CORNERS_TYPE_ALL = 4;
    public static final int CORNERS_TYPE_BOTTOM = 3;
    public static final int CORNERS_TYPE_TOP = 1;

    @SerializedName("type")
    public int viewType;

    @SerializedName("code")
    public String code;

    /**
     * The JSON key name fills data, which holds the row's label.
     */
    @SerializedName("name")
    public String data;

    @SerializedName("icon")
    public String iconUri;

    /**
     * transient keeps the Drawable out of Gson mapping, so only code sets it.
     */
    public transient Drawable iconDrawable;

    @SerializedName("priority")
    public int priority;

    /**
     * Has no SerializedName, so Gson maps it by field name; when the JSON lacks it, the field
     * keeps CORNERS_TYPE_NULL.
     */
    public int cornersBackground = CORNERS_TYPE_NULL;

    @SerializedName("enable")
    public int enable;

    @SerializedName("p_mid_group")
    public String pMidGroup;

    @SerializedName("sdk_pay_type")
    public String sdkTranType;

    public boolean isEnable() {
        // Only 1 counts as enabled.
        return enable == 1;
    }

    @Override
    public int compareTo(NativeListData o) {
        // Sorts in ascending priority: priorities 3 and 7 give -4, so 3 comes first. The int
        // subtraction wraps if the two values differ by more than Integer.MAX_VALUE.
        return priority - o.priority;
    }

    /**
     * Private, so Builder.build is the only caller; the other fields are assigned afterwards.
     */
    private NativeListData(int viewType, String data) {
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * viewType and data are fixed when the Builder is created, and every setter returns this.
     * Unset fields keep their defaults: null, 0 or CORNERS_TYPE_NULL.
     */
    public static class Builder {
        public final String data;
        public final int viewType;
        public String icon;

        public String code;

        public int cornersBackground = NativeListData.CORNERS_TYPE_NULL;

        public transient Drawable iconDrawable;

        public int priority;

        public int enable;

        public String pMidGroup;

        public String sdkTranType;

        public Builder(int viewType, String data) {
            this.viewType = viewType;
            this.data = data;
        }

        /**
         * There are two icon overloads: a Drawable fills iconDrawable and a String fills the URI,
         * and both can be set on one row.
         */
        public Builder icon(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
            return this;
        }

        public Builder icon(String iconUri) {
            this.icon = iconUri;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        /**
         * Takes a CORNERS_TYPE_* value, but nothing checks the range.
         */
        public Builder cornersType(@CornersType int type) {
            this.cornersBackground = type;
            return this;
        }


        public Builder enable(int enable) {
            this.enable = enable;
            return this;
        }

        public Builder pMidGroup(String pMidGroup) {
            this.pMidGroup = pMidGroup;
            return this;
        }

        public Builder priority(int priority){
            this.priority=priority;
            return this;
        }

        public Builder sdkTranType(String sdkTranType){
            this.sdkTranType=sdkTranType;
            return this;
        }

        /**
         * Each call returns a new instance, so one Builder can produce several equal rows.
         */
        public NativeListData build() {
            NativeListData data = new NativeListData(viewType, this.data);
            data.iconUri = this.icon;
            data.cornersBackground = this.cornersBackground;
            data.code = this.code;
            data.iconDrawable = this.iconDrawable;
            data.priority=this.priority;
            data.enable=this.enable;
            data.sdkTranType=this.sdkTranType;
            data.pMidGroup=this.pMidGroup;
            return data;
        }
    }

    /**
     * Copies field by field through Builder; data must be non-null. The Drawable reference is
     * shared with the original, not duplicated.
     */
    public static NativeListData copy(NativeListData data) {
        return new NativeListData.Builder(data.viewType, data.data)
                .icon(data.iconUri)
                .icon(data.iconDrawable)
                .priority(data.priority)
                .code(data.code)
                .cornersType(data.cornersBackground)
                .enable(data.enable)
                .sdkTranType(data.sdkTranType)
                .pMidGroup(data.pMidGroup)
                .build();
    }
}
