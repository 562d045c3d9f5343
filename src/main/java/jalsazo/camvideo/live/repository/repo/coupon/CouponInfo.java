/*
 * Coupon record that can be passed between Android components as a Parcel; all fields are fixed
 * except localValidTs. The eleven constructor arguments are written by writeToParcel and read back
 * by ParcelCreator in the same order, so the two lists must change together. localValidTs is not
 * parceled, so a copy rebuilt from a Parcel starts with it at zero.
 */
package jalsazo.camvideo.live.repository.repo.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import okio.ByteString;

public final class CouponInfo implements Parcelable {
    public static final Creator<CouponInfo> CREATOR = new ParcelCreator();
    private final String couponDescription;
    private final String couponId;
    private final String couponName;
    private final String amount;
    private final String currency;
    private final String currencySymbol;
    private final ByteString unknownFields;
    private final long createTime;
    private final long expireTime;
    private final int validSeconds;
    private final String countryCode;
    /**
     * Set by callers through setLocalValidTs. It stays 0 until then and is dropped by
     * writeToParcel.
     */
    private long localValidTs;

    public CouponInfo(String couponId, String couponName, String couponDescription, int validSeconds, String countryCode, String amount, String currency, String currencySymbol, ByteString unknownFields, long createTime, long expireTime) {
        this.couponId = couponId;
        this.couponName = couponName;
        this.couponDescription = couponDescription;
        this.validSeconds = validSeconds;
        this.countryCode = countryCode;
        this.amount = amount;
        this.currency = currency;
        this.currencySymbol = currencySymbol;
        this.unknownFields = unknownFields;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    public CouponInfo() {
        // The defaults are empty strings, zero times and ByteString.EMPTY rather than null, so
        // getFormattedAmount returns an empty string for a default instance.
        this("", "", "", 0, "", "", "", "", ByteString.EMPTY, 0, 0);
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCouponName() {
        return couponName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getValidSeconds() {
        return validSeconds;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setLocalValidTs(long localValidTs) {
        this.localValidTs = localValidTs;
    }

    public long getLocalValidTs() {
        return localValidTs;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * The symbol goes before the amount with no space: symbol "$" and amount "4.99" give "$4.99".
     * A null part is concatenated as the text "null".
     */
    public String getFormattedAmount() {
        return getCurrencySymbol() + getAmount();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponId);
        dest.writeString(couponName);
        dest.writeString(couponDescription);
        dest.writeInt(validSeconds);
        dest.writeString(countryCode);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(currencySymbol);
        // ByteString is Serializable, so it goes through Java serialization here and is cast back
        // in createFromParcel.
        dest.writeSerializable(unknownFields);
        dest.writeLong(createTime);
        dest.writeLong(expireTime);
    }

    /**
     * Declared against the raw Creator type, so createFromParcel returns Object; CREATOR above
     * exposes it as Creator<CouponInfo>.
     */
    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, which reads the Parcel in exactly the
            // order writeToParcel wrote it.
            return new CouponInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    (ByteString) source.readSerializable(),
                    source.readLong(),
                    source.readLong()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new CouponInfo[size];
        }
    }
}
