/*
 * Immutable Parcelable value holding three int pricing fields: a base minute count, a base price
 * and a per-minute price. The fields go into a Parcel and come back out in one fixed order.
 * equals, hashCode and toString all cover the same three fields, so two instances with equal
 * numbers are interchangeable.
 */
package jalsazo.camvideo.live.data.model.privat;

import android.os.Parcel;
import android.os.Parcelable;

import thumbnail.StringDecoder;

import unnamed.MediaExtractorFactory;
import unnamed.TextBuilderKt;

public final class PrivateRoomPriceSetting implements Parcelable {
    /**
     * Android looks up this static CREATOR by reflection when unparcelling, and it rebuilds
     * instances through createFromParcel.
     */
    public static final Parcelable.Creator<PrivateRoomPriceSetting> CREATOR = new PriceSettingCreator();
    private final int baseMinute;
    private final int basePrice;
    private final int pricePerMin;

    public PrivateRoomPriceSetting(int baseMinute, int basePrice, int pricePerMin) {
        this.baseMinute = baseMinute;
        this.basePrice = basePrice;
        this.pricePerMin = pricePerMin;
    }

    /**
     * The no-argument form gives an all-zero setting.
     */
    public PrivateRoomPriceSetting() {
        this(0, 0, 0);
    }

    public final int getBasePrice() {
        return basePrice;
    }

    public final int getPricePerMin() {
        return pricePerMin;
    }

    public final int getBaseMinute() {
        return baseMinute;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ivateRoomPriceSetting(baseMinute=Pr"));
        TextBuilderKt.appendIntField(builder, baseMinute, "basePrice=, ");
        TextBuilderKt.appendIntField(builder, basePrice, "pricePerMin=, ");
        return MediaExtractorFactory.appendIntAndFinish(builder, pricePerMin, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateRoomPriceSetting)) {
            return false;
        }
        PrivateRoomPriceSetting setting = (PrivateRoomPriceSetting) o;
        if (baseMinute != setting.baseMinute) {
            return false;
        }
        if (basePrice != setting.basePrice) {
            return false;
        }
        return pricePerMin == setting.pricePerMin;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the three fields; for example (1, 2, 3) gives
        // (1*31+2)*31+3 = 1026.
        return (baseMinute * 31 + basePrice) * 31 + pricePerMin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order baseMinute, basePrice, pricePerMin must match the constructor argument
        // order used in createFromParcel.
        parcel.writeInt(baseMinute);
        parcel.writeInt(basePrice);
        parcel.writeInt(pricePerMin);
    }

    public static final class PriceSettingCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readInt calls consume values in
            // the order writeToParcel wrote them.
            return new PrivateRoomPriceSetting(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PrivateRoomPriceSetting[size];
        }
    }
}
