/*
 * Same shape as a channel option: a name, a code, an icon and an int flag. isEnabled reads the
 * flag as on only when it equals 1, and the copy constructor copies all four fields.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public final class PayChannelOption extends BaseItem implements Cloneable {

	/**
	 * on is 1
	 */
	@SerializedName("enable")
	private int enabled;

	@SerializedName("code")
	private final String code;

	@SerializedName("icon")
	private final String icon;

	public PayChannelOption(PayChannelOption option) {
		super(option.name);
		this.code = option.code;
		this.icon = option.icon;
		this.enabled = option.enabled;
	}

	public boolean isEnabled() {
		return enabled == 1;
	}

	public String getCode() {
		return code;
	}
}
