/*
 * Immutable key that pairs a TranOption with a code string, used in TranOdr as the map key for
 * per-option overrides. Equality compares the option by reference and the code by value, allowing
 * null. hashCode combines the same two parts, so equal keys land in the same HashMap bucket.
 */
package com.renvero.yapsdk.yap.model;

import java.io.Serializable;
import java.util.Objects;

public class TranOptionInfo implements Serializable {

    public final TranOption mOption;
    public final String mCode;

    public TranOptionInfo(TranOption option, String code) {
        mOption = option;
        mCode = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranOptionInfo)) return false;
        TranOptionInfo that = (TranOptionInfo) o;
        return mOption == that.mOption &&
                Objects.equals(mCode, that.mCode);
    }

    @Override
    public int hashCode() {
        return (mOption != null ? mOption.hashCode() : 0) * 31 + (mCode != null ? mCode.hashCode() : 0);
    }

    public String getCode() {
        return mCode;
    }

    public TranOption getOption() {
        return mOption;
    }
}
