/*
 * Immutable value holding two ints and a long: a type, an active flag and an effective-seconds
 * value. Equality and the hash both use all three fields, and the text form lists them in the same
 * order. The no-argument constructor yields the all-zero instance.
 */
package app.lowprice;

import decoder.StringDecoder;
import unnamed.SizeConverterKt;
import unnamed.TextBuilderKt;

public final class FreshLowPriceFirstCharge {
    public final int lpfrActActive;
    public final long lpfrActEffectiveSec;
    public final int lpfrActType;

    /**
     * Delegates with 0, 0 and 0L, so type, active and seconds all start at zero.
     */
    public FreshLowPriceFirstCharge() {
        this(0, 0, 0L);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FreshLowPriceFirstCharge)) {
                return false;
            }
            FreshLowPriceFirstCharge lpfirstcharge = (FreshLowPriceFirstCharge) obj;
            if (this.lpfrActType != lpfirstcharge.lpfrActType) {
                return false;
            }
            if (this.lpfrActActive != lpfirstcharge.lpfrActActive) {
                return false;
            }
            if (this.lpfrActEffectiveSec != lpfirstcharge.lpfrActEffectiveSec) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Uses the standard 31-multiplier combination of type, then active, then the long folded
        // to an int. For example, type 1, active 1 and seconds 0 give (31 + 1) * 31 + 0 = 992.
        int i2 = this.lpfrActType * 31;
        int i3 = this.lpfrActActive;
        int i4 = (i2 + i3) * 31;
        long j = this.lpfrActEffectiveSec;
        return i4 + (int) (j ^ (j >>> 32));
    }

    public String toString() {
        StringBuilder g = new StringBuilder();
        // Appends a decoded prefix, then each field in the order type, active, seconds, each with
        // the label passed alongside it, and finally closes with ')'.
        g.append(StringDecoder.decode("freshLowPriceFirstCharge(lpfrActType=Re"));
        TextBuilderKt.appendInt(g, this.lpfrActType, "lpfrActActive=, ");
        TextBuilderKt.appendInt(g, this.lpfrActActive, "lpfrActEffectiveSec=, ");
        return SizeConverterKt.appendLongChar(g, this.lpfrActEffectiveSec, ')');
    }

    /**
     * Arguments come in the order type, active, seconds, which is not the field declaration order,
     * so callers must pass them positionally in this order.
     */
    public FreshLowPriceFirstCharge(int lpfrActType2, int lpfrActActive2, long lpfrActEffectiveSec2) {
        this.lpfrActType = lpfrActType2;
        this.lpfrActActive = lpfrActActive2;
        this.lpfrActEffectiveSec = lpfrActEffectiveSec2;
    }
}
