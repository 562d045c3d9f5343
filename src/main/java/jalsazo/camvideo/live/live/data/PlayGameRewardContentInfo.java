/*
 * Describes one reward item, with id, type, name, effective days, image URL and amount mapped from
 * JSON by Gson, and parcels it as six values. Amount and effective days have setters; the other
 * fields are fixed once built.
 */
package jalsazo.camvideo.live.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PlayGameRewardContentInfo implements Parcelable {

    public static final int $stable = 8;

    @SerializedName("id")
    private final String itemId;

    @SerializedName("type")
    private final String itemType;

    @SerializedName("name")
    private final String itemName;

    @SerializedName("effective_day")
    private int effectiveDay;

    @SerializedName("img")
    private final String itemDisplayUrl;

    @SerializedName("amount")
    private int itemAmount;

    /**
     * Parameter order, ints first, differs from the parcel order, so callers and the Creator must
     * match values to positions by name.
     */
    public PlayGameRewardContentInfo(int effectiveDay, int amount, String id, String type, String name, String img) {
        itemId = id;
        itemType = type;
        itemName = name;

        this.effectiveDay = effectiveDay;
        itemDisplayUrl = img;
        itemAmount = amount;
    }

    public final int getItemAmount() {
        return itemAmount;
    }

    public final String getItemType() {
        return itemType;
    }

    public final String getItemDisplayUrl() {
        return itemDisplayUrl;
    }

    public final void setEffectiveDay(int value) {
        effectiveDay = value;
    }

    public final String getItemId() {
        return itemId;
    }

    public final void setItemAmount(int value) {
        itemAmount = value;
    }

    public final int getEffectiveDay() {
        return effectiveDay;
    }

    /**
     * Defaults are zeros and empty strings; when Gson builds through this constructor, keys absent
     * from the JSON keep these values.
     */
    public PlayGameRewardContentInfo() {
        this(0, 0, "", "", "", "");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Order is id, type, name, effectiveDay, img, amount; the Creator reads the same order.
        out.writeString(itemId);
        out.writeString(itemType);
        out.writeString(itemName);
        out.writeInt(effectiveDay);
        out.writeString(itemDisplayUrl);
        out.writeInt(itemAmount);
    }

    public static final class PlayGameRewardContentInfoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads go into locals first so the parcel order is kept while the constructor, whose
            // parameter order is different, gets each value in its own slot.
            String id = in.readString();
            String type = in.readString();
            String name = in.readString();
            int effectiveDay = in.readInt();
            String img = in.readString();
            int amount = in.readInt();
            return new PlayGameRewardContentInfo(effectiveDay, amount, id, type, name, img);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlayGameRewardContentInfo[size];
        }
    }

    public static final Creator<PlayGameRewardContentInfo> CREATOR = new PlayGameRewardContentInfoCreator();
}
