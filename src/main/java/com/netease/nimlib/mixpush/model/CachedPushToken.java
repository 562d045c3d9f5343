/*
 * Holds one push channel token as a push type code, the token, a channel name and an extra value,
 * and turns it into the string that TokenSettings persists. A token counts as valid only with a
 * nonzero type and a non-empty token and name, and both serialize and hashCode branch on that.
 * PushManager builds instances from platform or manual token reports. The three-argument
 * constructor reads extra from MixPushRegistry when the object is built, so two tokens built under
 * different registry settings compare unequal.
 */
package com.netease.nimlib.mixpush.model;

import callbacks.DispatcherProvider;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.TokenSettings;
import com.netease.nimlib.mixpush.MixPushRegistry;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TextBuilderKt;

public class CachedPushToken implements MixPushToken {

    private volatile int pushType; //推送类型
    private volatile String token; //推送令牌
    private volatile String tokenName; //厂商设置名称
    private volatile String extra;

    public CachedPushToken() {
        reset();
    }

    /**
     * Puts the object back into the invalid state: a zero push type fails isValid whatever the
     * strings hold.
     */
    public void reset() {
        pushType = 0;
        token = CommonUtils.decode("");
        tokenName = CommonUtils.decode("");
        extra = CommonUtils.decode("");
    }

    /**
     * 是否有效（是否包含足够的字段）
     */
    public boolean isValid() {
        return pushType != 0 && TextUtil.isNotEmpty(token) && TextUtil.isNotEmpty(tokenName);
    }

    public boolean isInvalid() {
        return !isValid();
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // The exact class check means a subclass instance never equals a CachedPushToken.
        if (getClass() != o.getClass()) {
            return false;
        }

        CachedPushToken other = ((CachedPushToken) o);

        return pushType == other.pushType && token.equals(other.token) && tokenName.equals(other.tokenName) && extra.equals(other.extra);
    }

    @Override
    public MixPushTypeEnum getPushType() {
        return MixPushTypeEnum.typeOfValue(pushType);
    }

    @Override
    public int hashCode() {
        // Every invalid token hashes to -1 whatever its fields hold; this agrees with equals
        // because equal objects are either both valid or both invalid.
        if (isInvalid()) {
            return -1;
        }

        // Plain int sum, so overflow wraps, which is harmless for a hash.
        return pushType + token.hashCode() + tokenName.hashCode() + extra.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decode("pe ty"));
        TextBuilderKt.appendIntAndDecoded(builder, pushType, "okenName  t");
        DispatcherProvider.appendResolved(builder, tokenName, "oken  t");
        builder.append(token);
        return builder.toString();
    }

    public static String serialize(CachedPushToken cachedPushToken) {
        // A null or invalid token serializes to the empty string, so save stores that rather than
        // partial fields.
        if (cachedPushToken == null || cachedPushToken.isInvalid()) {
            return "";
        }

        JSONObject obj = new JSONObject();

        try {
            obj.put(CommonUtils.decode("mena"), cachedPushToken.tokenName);
            obj.put(CommonUtils.decode("kento"), cachedPushToken.token);
            // getReserved always yields 0, so this entry is a constant.
            obj.put(CommonUtils.decode("shkitpu"), cachedPushToken.getReserved());

            // The extra entry is written only when extra is non-empty.
            if (!TextUtils.isEmpty(cachedPushToken.extra)) {
                obj.put(CommonUtils.decode("stomPushContentTypecu"), cachedPushToken.extra);
            }
        } catch (JSONException e) {
            // A JSON failure is reported the same way as an invalid token, by the empty string.
            return "";
        }

        // The result is the decimal type, a separator and the JSON text; for type 6 the string
        // begins with "6", followed by the separator.
        return cachedPushToken.pushType + CommonUtils.decode("+") + obj.toString();
    }

    /**
     * Arguments come as type, name, token, while the private constructor below takes them in the
     * same order and assigns each to its own field.
     */
    public CachedPushToken(int pushType, String tokenName, String token) {
        this(pushType, tokenName, token, MixPushRegistry.getCustomPushContentType());
    }

    private CachedPushToken(int pushType, String tokenName, String token, String extra) {
        this.pushType = pushType;
        this.token = token;
        this.tokenName = tokenName;
        this.extra = extra;
    }

    public static void save(CachedPushToken cachedPushToken){
        save(cachedPushToken, null);
    }

    /**
     * Persists serialize's output through TokenSettings; the one-argument overload passes null for
     * sp.
     */
    public static void save(CachedPushToken cachedPushToken, SharedPreferences sp){
        TokenSettings.save(serialize(cachedPushToken), sp);
    }

    private int getReserved(){
        return 0;
    }

    public int getPushTypeValue() {
        return pushType;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getTokenName() {
        return tokenName;
    }

    public String getExtra() {
        return extra;
    }

}
