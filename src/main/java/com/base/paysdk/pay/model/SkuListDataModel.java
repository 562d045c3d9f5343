/*
 * Carries a list of SKU entries, each a SkuInfo message with its token, plus a string map, across
 * a Parcel. writeToParcel encodes each SkuInfo to bytes with SkuInfo.ADAPTER, and the Parcel
 * constructor decodes them back. Both sides must agree on the layout: the entry count, then for
 * each entry a length, the bytes and the token, then the map count and the key and value strings.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsazo.lib.pbspay.SkuInfo;
import com.tencent.mmkv.MMKV;

import PayLibrary.Logger.LogTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SkuListDataModel implements Parcelable {

	private static final LogTag TAG;

	static {
		int split = 16 - 2 % 16;
		String head = "uListDataModelSk".substring(0, split);
		TAG = new LogTag("uListDataModelSk".substring(split, 16).concat(head));
	}

	private static MMKV skuCacheMMkv;

	private final List<SkuEntry> list;

	private final Map<String, String> ext;

	public SkuListDataModel() {
		throw null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(list.size());
		for (SkuEntry skuEntry : list) {
			byte[] bytes = SkuInfo.ADAPTER.encode(skuEntry.skuInfo);
			// The explicit length lets the reader size its array before reading;
			// Parcel.readByteArray(byte[]) fails when that array's length differs from the written
			// one.
			dest.writeInt(bytes.length);
			dest.writeByteArray(bytes);
			dest.writeString(skuEntry.token);
		}

		dest.writeInt(ext.size());
		for (Map.Entry<String, String> entry : ext.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeString(entry.getValue());
		}
	}

	public static final class SkuListCreator implements Creator<SkuListDataModel> {

		@Override
		public SkuListDataModel createFromParcel(Parcel source) {
			try {
				return new SkuListDataModel(source);
			} catch (IOException e) {
				// Rethrows the decode IOException unchanged, because Creator.createFromParcel
				// cannot declare a checked exception.
				throw sneakyThrow(e);
			}
		}

		@Override
		public SkuListDataModel[] newArray(int size) {
			return new SkuListDataModel[size];
		}

		// 不包装，直接抛出受检异常
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static final SkuListCreator CREATOR = new SkuListCreator();

	public SkuListDataModel(Parcel source) throws IOException {
		List<SkuEntry> list = new ArrayList<>();
		int size = source.readInt();
		for (int i = 0; i < size; i++) {
			int serializedSize = source.readInt();
			byte[] bytes = new byte[serializedSize];
			source.readByteArray(bytes);
			String token = source.readString();
			list.add(new SkuEntry(SkuInfo.ADAPTER.decode(bytes), token));
		}

		// LinkedHashMap keeps the parcel's key order; pairs with a null key or value are dropped
		// rather than stored.
		Map<String, String> ext = new LinkedHashMap<>();
		int count = source.readInt();
		for (int i = 0; i < count; i++) {
			String key = source.readString();
			String value = source.readString();
			if (key != null && value != null) {
				ext.put(key, value);
			}
		}

		this.list = list;
		this.ext = ext;
	}
}
