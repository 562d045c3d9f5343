/*
 * Describes a saved payment card (bank name, masked number, id, scheme and type), mapped by Gson
 * from the serialized names and passed between components as a Parcelable. The parcel carries the
 * five card strings in one fixed order, which the Parcel constructor and writeToParcel must share.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card extends BaseItem implements Parcelable {

	@SerializedName("bankName")
	private String mBankName;

	@SerializedName("maskedCard")
	private String mMaskedCard;

	@SerializedName("cardId")
	private String mCardId;

	@SerializedName("cardScheme")
	private String mCardScheme;

	@SerializedName("cardType")
	private String mCardType;

	private boolean isAddCard = false;

	/**
	 * Reads in writeToParcel's order (bank, id, scheme, type, masked), which is not the
	 * declaration order, so any change must be made on both sides.
	 */
	public Card(Parcel source) {
		mBankName = source.readString();
		mCardId = source.readString();
		mCardScheme = source.readString();
		mCardType = source.readString();
		mMaskedCard = source.readString();
	}

	public Card() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mBankName);
		dest.writeString(mCardId);
		dest.writeString(mCardScheme);
		dest.writeString(mCardType);
		dest.writeString(mMaskedCard);
	}

	public static final Creator<Card> CREATOR = new Creator<Card>() {

		@Override
		public Card createFromParcel(Parcel in) {
			return new Card(in);
		}

		@Override
		public Card[] newArray(int size) {
			return new Card[size];
		}
	};

}
