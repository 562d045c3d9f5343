/*
 * Serializable value pairing a PaymentOption with a code string, with value-based equals and
 * hashCode so it works as a map key or set element. Both fields are final and may be null.
 */
package com.base.paysdk.pay.model;

import java.io.Serializable;
import java.util.Objects;

public class PaymentOptionInfo implements Serializable {
    private final PaymentOption mOption;
    private final String mCode;

    public PaymentOptionInfo(PaymentOption option, String code) {
        mOption = option;
        mCode = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentOptionInfo)) return false;
        PaymentOptionInfo that = (PaymentOptionInfo) o;
        // Enum constants compare by identity; two null options are equal here, and the codes are
        // then compared null-safely.
        if (mOption != that.mOption) {
            return false;
        }
        return Objects.equals(mCode, that.mCode);
    }

    @Override
    public int hashCode() {
        // Builds the hash from the same two fields equals uses, with null counted as 0, so equal
        // objects always produce equal hashes.
        int result = mOption != null ? mOption.hashCode() : 0;
        result = 31 * result + (mCode != null ? mCode.hashCode() : 0);
        return result;
    }

    public String getCode() {
        return mCode;
    }

    public PaymentOption getOption() {
        return mOption;
    }
}
