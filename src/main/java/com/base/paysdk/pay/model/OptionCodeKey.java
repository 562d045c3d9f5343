/*
 * Pairs a payment option with a code so the pair can act as a hash map key. equals compares
 * options by identity and codes with Objects.equals, so two null codes match. hashCode mixes the
 * same two fields, so equal keys hash alike.
 */
package com.base.paysdk.pay.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 用于代替hash map key
 */
public final class OptionCodeKey implements Serializable {
	private final PaymentOption mOption;
	private final String mCode;

	public OptionCodeKey(PaymentOption paymentOptionType, String code) {
		this.mOption = paymentOptionType;
		this.mCode = code;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof OptionCodeKey)) return false;

		OptionCodeKey that = (OptionCodeKey) o;

		if (mOption != that.mOption) return false;
		return Objects.equals(mCode, that.mCode);
	}

	@Override
	public int hashCode() {
		int result = mOption != null ? mOption.hashCode() : 0;
		result = 31 * result + (mCode != null ? mCode.hashCode() : 0);
		return result;
	}
}
