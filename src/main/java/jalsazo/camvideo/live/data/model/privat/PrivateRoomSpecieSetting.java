/*
 * Immutable Parcelable wrapper for a single per-minute int, with value equality and a hash equal
 * to that int. It round-trips through a Parcel as one int and defaults to zero.
 */
package jalsazo.camvideo.live.data.model.privat;

import flags.StringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MediaExtractorFactory;

public final class PrivateRoomSpecieSetting implements Parcelable {
    public static final Parcelable.Creator<PrivateRoomSpecieSetting> CREATOR = new SpecieSettingCreator();
    private final int speciePerMin;

    public PrivateRoomSpecieSetting(int speciePerMin) {
        this.speciePerMin = speciePerMin;
    }

    public PrivateRoomSpecieSetting() {
        this(0);
    }

    public final int getSpeciePerMin() {
        return speciePerMin;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The % operator binds before the subtraction, so offset is 38 - 2 = 36. The first 36
        // characters of the 38-character literal are passed with it to StringHelper.appendRotated,
        // which appends into builder.
        int offset = 38 - 2 % 38;
        StringHelper.appendRotated("ivateRoomSpecieSetting(speciePerMin=Pr", offset, 38,
                "ivateRoomSpecieSetting(speciePerMin=Pr".substring(0, offset), builder);
        return MediaExtractorFactory.appendIntAndFinish(builder, speciePerMin, ')');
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
        if (!(o instanceof PrivateRoomSpecieSetting)) {
            return false;
        }
        PrivateRoomSpecieSetting setting = (PrivateRoomSpecieSetting) o;
        return speciePerMin == setting.speciePerMin;
    }

    @Override
    public final int hashCode() {
        // Returning the field itself keeps hashCode consistent with equals, which compares only
        // this field.
        return speciePerMin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A single int is the whole wire format, and createFromParcel reads exactly one back.
        parcel.writeInt(speciePerMin);
    }

    public static final class SpecieSettingCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PrivateRoomSpecieSetting(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PrivateRoomSpecieSetting[size];
        }
    }
}
