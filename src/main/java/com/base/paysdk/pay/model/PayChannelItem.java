/*
 * Describes one pay channel as mapped by Gson: code, type, name, pay type, enable flag, priority,
 * icon and group. A Drawable is kept out of serialization by transient.
 */
package com.base.paysdk.pay.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

public final class PayChannelItem implements Comparable<PayChannelItem> {

	@SerializedName("code")
	public String code;

	@SerializedName("type")
	public int type;

	@SerializedName("name")
	public String name;

	@SerializedName("sdk_pay_type")
	public String sdkPayType;

	@SerializedName("enable")
	public int enable;

	@SerializedName("priority")
	public int priority;

	@SerializedName("icon")
	public String icon;

	@SerializedName("p_mid_group")
	public String pMidGroup;

	public transient Drawable drawable;

	public PayChannelItem() {
	}

	public PayChannelItem(int i) {
	}

	@Override
	public int compareTo(PayChannelItem o) {
		// Gives ascending priority order: the result is negative when this item's priority is
		// lower, so this item sorts first.
		return priority - o.priority;
	}
}
