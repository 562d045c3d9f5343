/*
 * Holds one payment order: merchant, user, amount, URLs, product and channel fields, set through
 * setters or mapped by Gson from the serialized names, plus three side maps. Two of the maps hold
 * per-option overrides keyed by OptionCodeKey. getPayTypeFor and getPMidGroupFor resolve a value
 * by trying the exact key, then the same option with a default code, then the order-wide field.
 * The order crosses components as a Parcelable, so the parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.base.paysdk.pay.model;

import textformat.StringLabelAppender;
import app.flags.StringAppender;

import pay.checkout.PayChannelHelper;

import text.StringDecoder;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * 订单数据
 */
public class PayOrder implements Parcelable {

	@SerializedName("mid")
	private String mid;
	@SerializedName("m_order_id")
	private String mOrderId;
	@SerializedName("uid")
	private String uid;
	@SerializedName("pay_amount")
	private String payAmount;
	@SerializedName("unit")
	private String unit;
	@SerializedName("phone_number")
	private String phoneNumber;
	@SerializedName("callback_url")
	private String callbackUrl;
	@SerializedName("return_url")
	private String returnUrl;
	/**
	 * default payment type
	 */
	@SerializedName("pay_type")
	private String payType;
	@SerializedName("client_type")
	@Deprecated
	private String clientType;
	@SerializedName("channel_id")
	private String channelId;
	@SerializedName("order_name")
	private String orderName;
	@SerializedName("checksum")
	private String checksum;
	/**
	 * Has no setter here, and it travels in the parcel as int 1 for true and 0 for false.
	 */
	private boolean isRealPhone;
	/**
	 * 国家码
	 */
	@SerializedName("country")
	private String country = PayChannelHelper.getInTag();

	@SerializedName("product_id")
	private String productId;

	@SerializedName("sku_type")
	private String skuType;

	@SerializedName("user_name")
	private String userName;

	@SerializedName("email")
	private String email;

	@SerializedName("p_mid_group")
	private String pMidGroup;

	@SerializedName("pay_channel")
	private String payChannel;

	/**
	 * Free-form extras. putExt stores only strings, but the whole map is written with
	 * writeSerializable, so every value placed here must be serializable.
	 */
	private HashMap<String, Object> mExtMap = new HashMap<>();
	/**
	 * Per-option overrides of payType, looked up by getPayTypeFor.
	 */
	private HashMap<OptionCodeKey, String> mExtPayType = new HashMap<>();
	/**
	 * Per-option overrides of pMidGroup, looked up by getPMidGroupFor; lookups rely on
	 * OptionCodeKey's equals and hashCode.
	 */
	private HashMap<OptionCodeKey, String> mExtPMidGroup = new HashMap<>();

	public PayOrder() {
	}

	/**
	 * Field initializers run first, giving country its default and creating the maps, then every
	 * field is overwritten from the parcel. Reads must keep the types and order of writeToParcel;
	 * adding a field to only one side shifts every later read.
	 */
	public PayOrder(Parcel in) {
		mid = in.readString();
		mOrderId = in.readString();
		uid = in.readString();
		payAmount = in.readString();
		unit = in.readString();
		phoneNumber = in.readString();
		callbackUrl = in.readString();
		returnUrl = in.readString();
		payType = in.readString();
		clientType = in.readString();
		channelId = in.readString();
		orderName = in.readString();
		checksum = in.readString();
		isRealPhone = in.readInt() == 1;
		country = in.readString();
		productId = in.readString();
		skuType = in.readString();
		userName = in.readString();
		email = in.readString();
		pMidGroup = in.readString();
		payChannel = in.readString();
		// The unchecked casts depend on writeToParcel having written these exact map types here; a
		// map written as null comes back null, which is why the map accessors check for null.
		mExtMap = (HashMap<String, Object>) in.readSerializable();
		mExtPayType = (HashMap<OptionCodeKey, String>) in.readSerializable();
		mExtPMidGroup = (HashMap<OptionCodeKey, String>) in.readSerializable();
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setOrderId(String orderId) {
		mOrderId = orderId;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Deprecated
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setSkuType(String skuType) {
		this.skuType = skuType;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPMidGroup(String pMidGroup) {
		this.pMidGroup = pMidGroup;
	}

	public String getMid() {
		return mid;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getClientType() {
		return clientType;
	}

	public String getChecksum() {
		return checksum;
	}

	public String getCountry() {
		return country;
	}

	public String getProductId() {
		return productId;
	}

	public String getSkuType() {
		return skuType;
	}

	public String getUserName() {
		return userName;
	}

	public String getEmail() {
		return email;
	}

	public String getOrderId() {
		return mOrderId;
	}

	public String getUid() {
		return uid;
	}

	public String getOrderName() {
		return orderName;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getUnit() {
		return unit;
	}

	public boolean isRealPhone() {
		return isRealPhone;
	}

	/**
	 * A repeated key replaces the earlier value; a null map makes this a no-op.
	 */
	public void putExt(String key, String value) {
		if (mExtMap != null) {
			mExtMap.put(key, value);
		}
	}

	public Object getExt(String key) {
		if (mExtMap != null) {
			return mExtMap.get(key);
		}
		return null;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public String getPayType() {
		return payType;
	}

	public String getPMidGroup() {
		return pMidGroup;
	}

	/**
	 * Stores an override for one option and code pair, replacing any value already stored under an
	 * equal key.
	 */
	public void putExtPayType(OptionCodeKey key, String value) {
		if (mExtPayType != null) {
			mExtPayType.put(key, value);
		}
	}

	public String getExtPayType(OptionCodeKey key) {
		if (mExtPayType != null) {
			return mExtPayType.get(key);
		}
		return null;
	}

	public void putExtPMidGroup(OptionCodeKey key, String value) {
		if (mExtPMidGroup != null) {
			mExtPMidGroup.put(key, value);
		}
	}

	public String getExtPMidGroup(OptionCodeKey key) {
		if (mExtPMidGroup != null) {
			return mExtPMidGroup.get(key);
		}
		return null;
	}

	/**
	 * payment id 对应的支付类型
	 */
	public String getPayTypeFor(PaymentOption paymentOptionType, String code) {
		// A null or empty code is treated as the default code, which also means the second lookup
		// below is skipped.
		if (TextUtils.isEmpty(code)) {
			code = "lal".substring(1, 3).concat("lal".substring(0, 1));
		}
		OptionCodeKey optionCodeKey = new OptionCodeKey(paymentOptionType, code);
		String payType = getExtPayType(optionCodeKey);
		// Falls back to the same option with the default code; TextUtils.isEmpty treats a stored
		// empty string like a missing entry.
		if (TextUtils.isEmpty(payType)) {
			String defaultCode = "lal".substring(1, 3).concat("lal".substring(0, 1));
			// When code already is the default, a second lookup would only repeat the first.
			if (!defaultCode.equals(code)) {
				optionCodeKey = new OptionCodeKey(paymentOptionType, defaultCode);
				payType = getExtPayType(optionCodeKey);
			}
		}

		// Last fallback is the order-wide payType, which may itself be null. Example: with only
		// (opt, default code) -> "T1" stored, getPayTypeFor(opt, "A") misses on (opt, "A") and
		// returns "T1"; with no entries for opt it returns getPayType().
		if (TextUtils.isEmpty(payType)) {
			payType = getPayType();
		}
		return payType;
	}

	/**
	 * payment id 对应的 p mid group
	 */
	public String getPMidGroupFor(PaymentOption paymentOptionType, String code) {
		// Same three-step lookup as getPayTypeFor: exact code, then default code, over
		// mExtPMidGroup.
		if (TextUtils.isEmpty(code)) {
			code = "lal".substring(1, 3).concat("lal".substring(0, 1));
		}
		OptionCodeKey optionCodeKey = new OptionCodeKey(paymentOptionType, code);
		String pMidGroup = getExtPMidGroup(optionCodeKey);
		if (TextUtils.isEmpty(pMidGroup)) {
			String defaultCode = "lal".substring(1, 3).concat("lal".substring(0, 1));
			if (!defaultCode.equals(code)) {
				optionCodeKey = new OptionCodeKey(paymentOptionType, defaultCode);
				pMidGroup = getExtPMidGroup(optionCodeKey);
			}
		}

		// Ends at the order-wide pMidGroup, so an order with no overrides returns getPMidGroup()
		// for every option and code.
		if (TextUtils.isEmpty(pMidGroup)) {
			pMidGroup = getPMidGroup();
		}
		return pMidGroup;
	}

	public String dump() {
		// Builds one text from the scalar fields through the label appender helpers, with
		// isRealPhone going through the boolean appender and payChannel appended plainly at the
		// end; the three maps are left out.
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("d :mi"));
		StringLabelAppender.appendResolved(sb, mid, "mOrderId :, ");
		StringLabelAppender.appendResolved(sb, mOrderId, "uid :, ");
		StringLabelAppender.appendResolved(sb, uid, "payAmount :, ");
		StringLabelAppender.appendResolved(sb, payAmount, "unit :, ");
		StringLabelAppender.appendResolved(sb, unit, "phoneNumber :, ");
		StringLabelAppender.appendResolved(sb, phoneNumber, "callbackUrl :, ");
		StringLabelAppender.appendResolved(sb, callbackUrl, "returnUrl :, ");
		StringLabelAppender.appendResolved(sb, returnUrl, "payType :, ");
		StringLabelAppender.appendResolved(sb, payType, "country :, ");
		StringLabelAppender.appendResolved(sb, country, "productId :, ");
		StringLabelAppender.appendResolved(sb, productId, "skuType :, ");
		StringLabelAppender.appendResolved(sb, skuType, "channelId :, ");
		StringLabelAppender.appendResolved(sb, channelId, "orderName :, ");
		StringLabelAppender.appendResolved(sb, orderName, "clientType :, ");
		StringLabelAppender.appendResolved(sb, clientType, "checksum :, ");
		StringLabelAppender.appendResolved(sb, checksum, "isRealPhone :, ");
		StringAppender.appendBoolean(sb, isRealPhone, "userName :, ");
		StringLabelAppender.appendResolved(sb, userName, "email :, ");
		StringLabelAppender.appendResolved(sb, email, "pMidGroup :, ");
		StringLabelAppender.appendResolved(sb, pMidGroup, "payChannel :, ");
		sb.append(payChannel);
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract that PayOrder(Parcel) reads back, so keep both lists in
		// step.
		dest.writeString(mid);
		dest.writeString(mOrderId);
		dest.writeString(uid);
		dest.writeString(payAmount);
		dest.writeString(unit);
		dest.writeString(phoneNumber);
		dest.writeString(callbackUrl);
		dest.writeString(returnUrl);
		dest.writeString(payType);
		dest.writeString(clientType);
		dest.writeString(channelId);
		dest.writeString(orderName);
		dest.writeString(checksum);
		// Stored as an int because the parcel constructor decodes it with readInt() == 1.
		dest.writeInt(isRealPhone ? 1 : 0);
		dest.writeString(country);
		dest.writeString(productId);
		dest.writeString(skuType);
		dest.writeString(userName);
		dest.writeString(email);
		dest.writeString(pMidGroup);
		dest.writeString(payChannel);
		// The maps go last, through Java serialization, so the OptionCodeKey keys and every stored
		// value must be serializable.
		dest.writeSerializable(mExtMap);
		dest.writeSerializable(mExtPayType);
		dest.writeSerializable(mExtPMidGroup);
	}

	/**
	 * Android finds this field by name to rebuild orders from a parcel; newArray only allocates a
	 * typed array.
	 */
	public static final Creator<PayOrder> CREATOR = new Creator<PayOrder>() {

		@Override
		public PayOrder createFromParcel(Parcel in) {
			return new PayOrder(in);
		}

		@Override
		public PayOrder[] newArray(int size) {
			return new PayOrder[size];
		}
	};
}
