/*
 * Immutable pair of a SkuInfo message and the token kept with it.
 */
package com.base.paysdk.pay.model;

import com.jalsazo.lib.pbspay.SkuInfo;

public final class SkuEntry {
	public final SkuInfo skuInfo;
	public final String token;

	public SkuEntry(SkuInfo skuInfo, String token) {
		this.skuInfo = skuInfo;
		this.token = token;
	}
}
