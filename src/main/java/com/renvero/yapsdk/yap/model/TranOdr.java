/*
 * Holds one payment order's request fields as strings, mapped to JSON keys through Gson
 * annotations, and carries the order between Android components as a Parcelable. Besides the flat
 * fields, three maps hold extra data: free-form values by string key, and per-option overrides of
 * the pay type and of the merchant-id group, keyed by TranOptionInfo. getTranType and getPMidGroup
 * resolve an override in three steps: the exact option and key, then the option with a fixed
 * default key, then the plain field. writeToParcel and the Parcel constructor share one fixed
 * field order that must stay in step.
 */
package com.renvero.yapsdk.yap.model;

import callbacks.DispatcherProvider;

import app.flags.StringAppender;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import codec.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import app.nativecache.PayKeys;

public class TranOdr implements Parcelable {

    @SerializedName("checksum")
    public String checksum;
    /**
     * {@link com.renvero.yapsdk.yap.model.TranOdr.TRAN_TYPE}
     */
    @SerializedName("pay_type")
    public String tranType;
    @SerializedName("mid")
    public String mid;

    @SerializedName("country")
    public String country;
    @SerializedName("uid")
    public String uid;

    @SerializedName("m_order_id")
    public String mOdrId;

    @SerializedName("pay_amount")
    public String tranAmt;

    @SerializedName("pay_channel")
    public String tranChannel;

    @SerializedName("unit")
    public String unit;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("callback_url")
    public String callbackUrl;

    @SerializedName("return_url")
    public String returnUrl;

    /**
     * Deprecated, but still written and read in the parcel and printed by printString. Removing it
     * means removing it from both parcel methods at the same position.
     */
    @Deprecated
    @SerializedName("client_type")
    public String clientType;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("channel_id")
    public String channelId;

    @SerializedName("order_name")
    public String odrName;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("email")
    public String email;

    @SerializedName("p_mid_group")
    public String pMidGroup;

    /**
     * Has no SerializedName, so Gson uses the field name as it stands. The parcel stores it as an
     * int, 1 for true and 0 for false.
     */
    public boolean isRealPhone;

    /**
     * Free-form extras by string key. Every value must be Serializable, because writeToParcel
     * writes the whole map with writeSerializable.
     */
    public HashMap<String, Object> mExtMap = new HashMap<>();

    /**
     * Per-option overrides of tranType, read by getTranType with the tranType field as the last
     * fallback. A lookup hits an entry when the option is the same object and the code is equal,
     * as TranOptionInfo defines equality.
     */
    public HashMap<TranOptionInfo, String> mExtTranType = new HashMap<>();
    /**
     * Same scheme as mExtTranType, but for pMidGroup, read by getPMidGroup.
     */
    public HashMap<TranOptionInfo, String> mExtPMidGroup = new HashMap<>();

    /**
     * 用来存储额外信息
     * @param key 信息key
     * @param value 信息
     */
    public void putExtInfo(String key, Object value) {
        // A null map turns the put into a silent no-op instead of throwing. The field is public
        // and can be replaced from outside.
        if (mExtMap != null) {
            mExtMap.put(key, value);
        }
    }

    public Object getExtInfo(String key) {
        return mExtMap != null ? mExtMap.get(key) : null;
    }

    public void putExtTranType(TranOptionInfo key, String value) {
        if (mExtTranType != null) {
            mExtTranType.put(key, value);
        }
    }

    public String getExtTranType(TranOptionInfo key) {
        return mExtTranType != null ? mExtTranType.get(key) : null;
    }

    /**
     * Returns the plain tranType field, which is the last fallback of getTranType.
     */
    public String getSelectTranType() {
        return tranType;
    }

    public void putExtPMidGroup(TranOptionInfo key, String value) {
        if (mExtPMidGroup != null) {
            mExtPMidGroup.put(key, value);
        }
    }

    public String getExtPMidGroup(TranOptionInfo key) {
        return mExtPMidGroup != null ? mExtPMidGroup.get(key) : null;
    }

    public String getSelectPMidGroup() {
        return pMidGroup;
    }

    /**
     * Lowercase country codes plus a catch-all value. The country field is a plain String and is
     * not checked against these here.
     */
    public static final class TRAN_COUNTRY {
        public final static String IN = "in";
        public final static String ID = "id";
        public final static String VN = "vn";
        public final static String ALL = "all";
    }

    /**
     * Pay-type values for tranType, all taken from PayKeys. The same strings can be stored as
     * per-option overrides in mExtTranType.
     */
    public static final class TRAN_TYPE {
        public final static String MTP = PayKeys.KEY_A;
        public final static String FC = PayKeys.KEY_B;
        public final static String FC_WEB = PayKeys.KEY_C;
        public final static String WEBTRAN = PayKeys.KEY_D;
        public final static String YAPU = PayKeys.KEY_E;
        public final static String PMAX = PayKeys.KEY_F;
        public final static String GPLAY = PayKeys.KEY_G;
        public final static String HWTRAN = PayKeys.KEY_H;
        public final static String PYSION = PayKeys.KEY_I;

        public final static String IPU = PayKeys.KEY_J;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmOdrId() {
        return mOdrId;
    }

    public void setmOdrId(String m_order_id) {
        this.mOdrId = m_order_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tran_amt) {
        tranAmt = tran_amt;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phone_number) {
        phoneNumber = phone_number;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getTranChannel() {
        return tranChannel;
    }

    public void setTranChannel(String tranChannel) {
        this.tranChannel = tranChannel;
    }

    public String getClientType() {
        return clientType;
    }

    @Deprecated
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String chl_id) {
        this.channelId = chl_id;
    }

    public String getOdrName() {
        return odrName;
    }

    public void setOdrName(String odrName) {
        this.odrName = odrName;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean isRealPhone() {
        return isRealPhone;
    }

    public void setRealPhone(boolean realPhone) {
        isRealPhone = realPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPMidGroup(String pMidGroup) {
        this.pMidGroup = pMidGroup;
    }

    public String getPMidGroup(TranOption option, String key) {
        // A null or empty key becomes the fixed default key built by the substring expression, so
        // a missing key and the default key resolve alike.
        key = TextUtils.isEmpty(key) ? "lal".substring(3 - 2 % 3).concat("lal".substring(0, 3 - 2 % 3)) : key;
        TranOptionInfo info = new TranOptionInfo(option, key);
        String pMidGroup = getExtPMidGroup(info);
        // The second try uses the default key and is skipped when the key already is the default,
        // which would only repeat the same lookup. TextUtils.isEmpty treats a stored empty string
        // like a missing entry, so that case also falls through.
        if (TextUtils.isEmpty(pMidGroup) && !("lal".substring(3 - 2 % 3).concat("lal".substring(0, 3 - 2 % 3)).equals(key))) {
            TranOptionInfo info01 = new TranOptionInfo(option, "lal".substring(3 - 2 % 3).concat("lal".substring(0, 3 - 2 % 3)));
            pMidGroup = getExtPMidGroup(info01);
        }
        // Falls back to the pMidGroup field, which may itself be null. Example: key "x" with only
        // (option, default key) mapped to "G1" returns "G1". With no entry for the option at all,
        // the field is returned.
        if (TextUtils.isEmpty(pMidGroup)) {
            pMidGroup = getSelectPMidGroup();
        }
        return pMidGroup;
    }

    /**
     * Same three-step resolution as getPMidGroup, over mExtTranType and the tranType field: exact
     * (option, key), then (option, default key), then the field. An empty stored value counts as
     * absent at each step.
     */
    public String getTranType(TranOption option, String key) {
        key = TextUtils.isEmpty(key) ? "lal".substring(3 - 2 % 3).concat("lal".substring(0, 3 - 2 % 3)) : key;
        TranOptionInfo info = new TranOptionInfo(option, key);
        String tranType = getExtTranType(info);
        if (TextUtils.isEmpty(tranType) && !("lal".substring(3 - 2 % 3).concat("lal".substring(0, 3 - 2 % 3)).equals(key))) {
            TranOptionInfo info01 = new TranOptionInfo(option, "lal".substring(3 - 2 % 3).concat("lal".substring(0, 3 - 2 % 3)));
            tranType = getExtTranType(info01);
        }
        if (TextUtils.isEmpty(tranType)) {
            tranType = getSelectTranType();
        }
        return tranType;
    }

    /**
     * Builds a debug line from a decoded prefix followed by each field passed through appendField.
     * The label passed with each value names the field after it, so values and labels are offset
     * by one, and the final tranChannel is appended bare. Moving a field means moving both its
     * value and the label that comes before it.
     */
    public String printString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("d :mi"));
        DispatcherProvider.appendField(builder, mid, "mOdrId :, ");
        DispatcherProvider.appendField(builder, mOdrId, "uid :, ");
        DispatcherProvider.appendField(builder, uid, "tranAmt :, ");
        DispatcherProvider.appendField(builder, tranAmt, "unit :, ");
        DispatcherProvider.appendField(builder, unit, "phoneNumber :, ");
        DispatcherProvider.appendField(builder, phoneNumber, "callbackUrl :, ");
        DispatcherProvider.appendField(builder, callbackUrl, "returnUrl :, ");
        DispatcherProvider.appendField(builder, returnUrl, "tranType :, ");
        DispatcherProvider.appendField(builder, tranType, "country :, ");
        DispatcherProvider.appendField(builder, country, "productId :, ");
        DispatcherProvider.appendField(builder, productId, "channelId :, ");
        DispatcherProvider.appendField(builder, channelId, "odrName :, ");
        DispatcherProvider.appendField(builder, odrName, "clientType :, ");
        DispatcherProvider.appendField(builder, clientType, "checksum :, ");
        DispatcherProvider.appendField(builder, checksum, "isRealPhone :, ");
        // The one boolean goes through StringAppender; the string fields go through
        // DispatcherProvider.
        StringAppender.appendField(builder, isRealPhone, "userName :, ");
        DispatcherProvider.appendField(builder, userName, "email :, ");

        DispatcherProvider.appendField(builder, email, "pMidGroup :, ");

        DispatcherProvider.appendField(builder, pMidGroup, "tranChannel :, ");
        builder.append(tranChannel);

        return builder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's reads exactly. A Parcel carries no field
        // names, so a swap silently assigns values to the wrong fields. This order also differs
        // from both the declaration order and the printString order.
        dest.writeString(mid);
        dest.writeString(mOdrId);
        dest.writeString(uid);
        dest.writeString(tranAmt);
        dest.writeString(unit);
        dest.writeString(phoneNumber);
        dest.writeString(callbackUrl);
        dest.writeString(returnUrl);
        dest.writeString(tranType);
        dest.writeString(clientType);
        dest.writeString(channelId);
        dest.writeString(odrName);
        dest.writeString(checksum);
        // The boolean is written as an int, and the constructor maps only 1 back to true.
        dest.writeInt(isRealPhone ? 1 : 0);
        dest.writeString(country);
        dest.writeString(productId);
        dest.writeString(userName);
        dest.writeString(email);
        dest.writeString(pMidGroup);
        dest.writeString(tranChannel);
        // The three maps go last, through Java serialization, so their keys and values must be
        // Serializable; the TranOptionInfo keys are.
        dest.writeSerializable(mExtMap);
        dest.writeSerializable(mExtTranType);
        dest.writeSerializable(mExtPMidGroup);
    }

    /**
     * No-arg constructor for filling an order through its setters; Gson also uses a no-arg
     * constructor when one exists.
     */
    public TranOdr() {}

    /**
     * Reads fields in the order writeToParcel wrote them. The map fields are replaced by the
     * deserialized maps, not merged into the ones set by the field initializers.
     */
    public TranOdr(Parcel in) {
        mid = in.readString();
        mOdrId = in.readString();
        uid = in.readString();
        tranAmt = in.readString();
        unit = in.readString();
        phoneNumber = in.readString();
        callbackUrl = in.readString();
        returnUrl = in.readString();
        tranType = in.readString();
        clientType = in.readString();
        channelId = in.readString();
        odrName = in.readString();
        checksum = in.readString();
        isRealPhone = in.readInt() == 1;
        country = in.readString();
        productId = in.readString();
        userName = in.readString();
        email = in.readString();
        pMidGroup = in.readString();
        tranChannel = in.readString();
        mExtMap = (HashMap<String, Object>) in.readSerializable();
        mExtTranType = (HashMap<TranOptionInfo, String>) in.readSerializable();
        mExtPMidGroup = (HashMap<TranOptionInfo, String>) in.readSerializable();
    }

    /**
     * Android looks up this static CREATOR to rebuild orders from a parcel, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<TranOdr> CREATOR = new Creator<TranOdr>() {
        @Override
        public TranOdr createFromParcel(Parcel source) {
            return new TranOdr(source);
        }

        @Override
        public TranOdr[] newArray(int size) {
            return new TranOdr[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
