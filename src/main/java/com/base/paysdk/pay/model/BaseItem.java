/*
 * Base for list items: a name mapped by Gson, plus header and value item type constants.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public class BaseItem {

	public static final int TYPE_HEADER = 0x01;
	public static final int TYPE_VALUE = 0x02;

	@SerializedName("name")
	protected String name;

	public BaseItem() {
	}

	public BaseItem(String name) {
		this.name = name;
	}
}
