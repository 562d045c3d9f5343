/*
 * Row model for a native payment-method list, filled either by Gson from JSON keys or through the
 * nested Builder. Each row carries a view type, a display name, icon, code, priority, an enable
 * flag, and a corner style that stays out of the JSON mapping. Rows sort by priority through
 * compareTo, and copy makes a field-by-field duplicate by feeding a source row back through the
 * Builder.
 */
package com.base.paysdk.pay.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayNativeListData implements Comparable<PayNativeListData> {
    public static final int TYPE_HISTORY = 0x00;
    public static final int TYPE_HEADER = 0x01;
    public static final int TYPE_VALUE_CARD = 0x02;
    public static final int TYPE_VALUE_UPI = 0x03;
    public static final int TYPE_VALUE_UPI_LIST = 0x04;
    public static final int TYPE_VALUE_WALLETS = 0x05;
    public static final int TYPE_VALUE_WALLETS_LIST = 0x06;
    public static final int TYPE_VALUE_NET_BANKING = 0x07;
    public static final int TYPE_VALUE_NET_BANKING_LIST = 0x08;
    public static final int TYPE_VALUE_CARD_LIST = 0x09;
    public static final int TYPE_VALUE_OTHER_PAYMENT = 0x0A;

    /**
     * The corner styles are plain ints; CORNERS_TYPE_NULL is the default for both rows and
     * builders, so a row with no corner style set uses value 2.
     */
    public static final int CORNERS_TYPE_NULL = 2;
    public static final int CORNERS_TYPE_TOP = 1;
    public static final int CORNERS_TYPE_BOTTOM = 3;
    public static final int CORNERS_TYPE_ALL = 4;
    public int cornersBackground = CORNERS_TYPE_NULL;
    @SerializedName("priority")
    public int priority;
    @SerializedName("type")
    public int viewType;
    @SerializedName("name")
    public String data;
    @SerializedName("icon")
    public String iconUri;
    @SerializedName("code")
    public String code;
    @SerializedName("enable")
    public int enable;
    @SerializedName("sdk_pay_type")
    public String sdkPayType;
    @SerializedName("p_mid_group")
    public String pMidGroup;


    /**
     * Marked transient so Gson skips the drawable when reading or writing JSON; it can only be set
     * in code, for example through Builder.icon(Drawable).
     */
    public transient Drawable iconDrawable;

    public PayNativeListData() {
    }

    private PayNativeListData(int type, String name) {
        viewType = type;
        data = name;
    }

    /**
     * Every field the Builder knows is carried over, so the copy shares the source's strings and
     * drawable reference and does not create new ones.
     */
    public static PayNativeListData copy(PayNativeListData src) {
        return new Builder(src.viewType, src.data)
                .icon(src.iconUri)
                .icon(src.iconDrawable)
                .priority(src.priority)
                .code(src.code)
                .cornersType(src.cornersBackground)
                .enable(src.enable)
                .sdkPayType(src.sdkPayType)
                .pMidGroup(src.pMidGroup)
                .build();
    }

    @Override
    public int compareTo(PayNativeListData payListData) {
        // Returns the priority difference, so rows with lower priority sort first; for priorities
        // 1 and 3 the result is -2, which puts the priority-1 row ahead.
        return priority - payListData.priority;
    }

    /**
     * Only enable == 1 means enabled; any other value, including the default 0, reads as disabled.
     */
    public boolean isEnable() {
        return enable == 1;
    }

    /**
     * Kept only in source, so the annotation marks cornersType arguments for tools and leaves
     * nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CornersType {
    }

    public static class Builder {
        private final int viewType;
        private final String data;
        public String code;
        private int priority;
        private int cornersBackground = CORNERS_TYPE_NULL;
        private String icon;
        private transient Drawable iconDrawable;
        private int enable;
        private String sdkPayType;
        private String pMidGroup;

        public Builder(int type, String name) {
            viewType = type;
            data = name;
        }

        public PayNativeListData build() {
            // The local named data is the new row, while this.data is the builder's name string
            // passed to the private constructor.
            PayNativeListData data = new PayNativeListData(viewType, this.data);
            data.iconUri = icon;
            data.cornersBackground = cornersBackground;
            data.code = code;
            data.iconDrawable = iconDrawable;
            data.priority = priority;
            data.enable = enable;
            data.sdkPayType = sdkPayType;
            data.pMidGroup = pMidGroup;
            return data;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder icon(Drawable icon) {
            iconDrawable = icon;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder cornersType(@CornersType int cornersType) {
            cornersBackground = cornersType;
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

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder sdkPayType(String sdkPayType) {
            this.sdkPayType = sdkPayType;
            return this;
        }
    }
}
