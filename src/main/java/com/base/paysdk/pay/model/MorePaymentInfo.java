/*
 * Mutable holder for one extra payment entry: a code, a display name, a channel string and a
 * ready-made icon drawable. All four fields start null after the no-argument constructor and are
 * filled only through the setters.
 */
package com.base.paysdk.pay.model;

import android.graphics.drawable.Drawable;

public class MorePaymentInfo {
    private String code;
    private String name;
    /**
     * The capitalised field name is used as it stands; getChannel and setChannel read and write
     * it.
     */
    private String Channel;
    private Drawable icon;

    public MorePaymentInfo() {
    }

    public String getChannel() {
        return this.Channel;
    }

    public String getCode() {
        return this.code;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public void setChannel(String channel) {
        this.Channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }
}
