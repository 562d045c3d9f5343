/*
 * Bank card row for a list, filled by Gson and passed between components as a Parcelable. It holds
 * the bank name, card id, scheme, type and masked number from JSON, plus a local isAddCard flag
 * for the add-card entry. The Parcel writer and reader handle the same six values in the same
 * order, and the copy constructor duplicates all six.
 */
package com.renvero.yapsdk.yap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card extends HeaderListData implements Parcelable {
    public Card() {
    }

    public String getCardId() {
        return mCardId;
    }

    @SerializedName("bankName")
    public String mBkName;

    @SerializedName("cardId")
    public String mCardId;

    @SerializedName("cardScheme")
    public String mCardScheme;

    @SerializedName("cardType")
    public String mCardType;

    /**
     * 脱敏处理后的银行卡
     */
    @SerializedName("maskedCard")
    public String mMaskedCard;

    /**
     * 是否是添加银行卡
     */
    public boolean isAddCard = false;

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * The write order here must match Card(Parcel) exactly; the boolean goes out as a single byte,
     * 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mBkName);
        dest.writeString(this.mCardId);
        dest.writeString(this.mCardScheme);
        dest.writeString(this.mCardType);
        dest.writeString(this.mMaskedCard);
        dest.writeByte(this.isAddCard ? (byte) 1 : (byte) 0);
    }

    /**
     * A null card leaves every field at its default: null strings and isAddCard false.
     */
    public Card(Card card) {
        if (card != null) {
            this.mBkName = card.mBkName;
            this.mCardId = card.mCardId;
            this.mCardScheme = card.mCardScheme;
            this.mCardType = card.mCardType;
            this.mMaskedCard = card.mMaskedCard;
            this.isAddCard = card.isAddCard;
        }
    }

    /**
     * Reads in writeToParcel's order, and any nonzero byte counts as true.
     */
    public Card(Parcel in) {
        this.mBkName = in.readString();
        this.mCardId = in.readString();
        this.mCardScheme = in.readString();
        this.mCardType = in.readString();
        this.mMaskedCard = in.readString();
        this.isAddCard = in.readByte() != 0;
    }

    /**
     * Parcel and Bundle use CREATOR to rebuild instances through Card(Parcel).
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /** The title of the card's row: its bank's name (the "add card" row's label). */
    public String getName() {
        return mBkName;
    }

    public void setName(String name) {
        mBkName = name;
    }

    public String getMaskedCard() {
        return mMaskedCard;
    }

    public boolean isAddCard() {
        return isAddCard;
    }

    public void setAddCard(boolean addCard) {
        isAddCard = addCard;
    }
}
