/*
 * Holds one channel choice mapped by Gson: a name, a code, an icon and an int flag that counts as
 * on only when it is 1. The copy constructor copies all four.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public final class ChannelOption extends BaseItem {

	/**
	 * on is 1
	 */
	@SerializedName("enable")
	private int enabled;

	@SerializedName("code")
	private final String code;

	@SerializedName("icon")
	private final String icon;

	public ChannelOption(ChannelOption option) {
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
