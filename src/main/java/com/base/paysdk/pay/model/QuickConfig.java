/*
 * Holds the quick-pay settings: an int enable flag, a channel name and detail string, and a
 * recommended UPI list. Gson fills them from the serialized names, and they pass between
 * components as a Parcelable.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickConfig implements Parcelable {

	@SerializedName("enable")
	private int enable;

	@SerializedName("quick_pay_channel")
	private String quickPayChannel;

	@SerializedName("quick_pay_channel_detail")
	private String quickPayChannelDetail;

	@SerializedName("recommend_upi_list")
	private List<String> recommendUpiList;

	/**
	 * Reads in writeToParcel's order: the int flag, two strings, then the list.
	 * createStringArrayList pairs with writeStringList and returns null when a null list was
	 * written.
	 */
	public QuickConfig(Parcel in) {
		enable = in.readInt();
		quickPayChannel = in.readString();
		quickPayChannelDetail = in.readString();
		recommendUpiList = in.createStringArrayList();
	}

	public String getQuickPayChannel() {
		return quickPayChannel;
	}

	public String getQuickPayChannelDetail() {
		return quickPayChannelDetail;
	}

	public List<String> getRecommendUpiList() {
		return recommendUpiList;
	}

	public int getEnable() {
		return enable;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(enable);
		dest.writeString(quickPayChannel);
		dest.writeString(quickPayChannelDetail);
		dest.writeStringList(recommendUpiList);
	}

	public static final Creator<QuickConfig> CREATOR = new Creator<QuickConfig>() {
		@Override
		public QuickConfig createFromParcel(Parcel in) {
			return new QuickConfig(in);
		}

		@Override
		public QuickConfig[] newArray(int size) {
			return new QuickConfig[size];
		}
	};
}
