/*
 * Holds the kyc int that Gson reads from the "kyc" key.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public final class KycInfo {

	@SerializedName("kyc")
	private int kyc;

	public int getKyc() {
		return kyc;
	}
}
