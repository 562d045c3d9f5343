/*
 * Builds a wallet list request from a TranOdr and parses the reply. The value sent under the token
 * key and the name of the entry read back in parseEntity come from the same decoded literal.
 * Request and parser therefore stay paired without any per-instance state. Parsing optionally
 * decrypts the data field, then maps one string entry of a nested object through Gson and copies
 * the outer status onto the result.
 */
package yap.request;

import android.content.Context;
import android.text.TextUtils;

import app.ads.ApiRequest;
import app.ads.PaymentUtils;
import app.ads.RequestParams;
import app.ads.ResultCallback;
import codec.StringDecoder;
import app.device6.AppLogger;
import app.device6.DeviceInfo2;
import app.nativecache.PayKeys;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.WaltsListResponse;

import java.util.TreeMap;

import org.json.JSONObject;

public final class WaltsListRequest extends ApiRequest {
    public static final AppLogger.LogTag logTag;

    static {
        // Since % binds tighter than -, split is 16 - 2 = 14, so the tag is the last two
        // characters of the literal followed by the first fourteen.
        final int split = 16 - 2 % 16;
        final String head = "ltsListRequestWa".substring(0, split);
        logTag = new AppLogger.LogTag("ltsListRequestWa".substring(split, 16).concat(head));
    }


    /**
     * create passes keyToken here, so the base always receives that value as its third argument.
     */
    public WaltsListRequest(final Context context, final RequestParams requestParam, final String isHTTPS) {
        super(context, requestParam, isHTTPS);
    }

    public static WaltsListRequest create(final Context context,
                                          final TranOdr tranOdr,
                                          final boolean isHTTP, final ResultCallback<WaltsListResponse> callback) {
        final RequestParams requestParam = new RequestParams();

        final String url = keyToken;
        // Encoding is keyToken in both branches; isHTTP only chooses keyPlatform or keyModel as
        // the mime type.
        if (isHTTP) {
            requestParam.mimeType = keyPlatform;
            requestParam.encoding = url;
        } else {
            requestParam.mimeType = keyModel;
            requestParam.encoding = url;
        }

        requestParam.endpoint = tranOdr.getUid();
        requestParam.callback = callback;

        final String kKey24_upgradetoken = StringDecoder.decode("oupgr");
        final String kValue11_v2_tokenizdl = StringDecoder.decode("llets_v2wa");

        final TreeMap<String, Object> paramsMap = new TreeMap<String, Object>();
        // The token-key value is the same decoded literal that parseEntity uses as the entry name,
        // so changing one requires changing the other.
        paramsMap.put(kKey24_upgradetoken, kValue11_v2_tokenizdl);
        // Order id, uid, callback URL, mid and checksum are put without null fallbacks, so null
        // getter results are stored as null.
        paramsMap.put(PayKeys.ORDER_ID_KEY, tranOdr.getmOdrId());
        final String kKey2_UID_Hashid = StringDecoder.decode("dui");
        final String value6 = tranOdr.getUid();
        paramsMap.put(kKey2_UID_Hashid, value6);

        final String KKey3_AmountHash = StringDecoder.decode("y_amountpa");
        // getTranAmt returns a String, so a null amount is sent as the text "null".
        final String value7 = String.valueOf(tranOdr.getTranAmt());
        paramsMap.put(KKey3_AmountHash, value7);

        final String kKey4_call_back = StringDecoder.decode("llback_urlca");
        final String calBackUrl = tranOdr.getCallbackUrl();
        paramsMap.put(kKey4_call_back, calBackUrl);

        final String kkey5_MID = StringDecoder.decode("dmi");
        final String mid = tranOdr.getMid();
        paramsMap.put(kkey5_MID, mid);

        final String kkey6_ChKsum = StringDecoder.decode("ecksumch");
        final String chksm = tranOdr.getChecksum();
        paramsMap.put(kkey6_ChKsum, chksm);

        final String rtrnUrl = tranOdr.getReturnUrl();
        if (!TextUtils.isEmpty(rtrnUrl)) {
            final String kKey10_ReturnUrl = StringDecoder.decode("turn_urlre");
            paramsMap.put(kKey10_ReturnUrl, rtrnUrl);
        }

        if (!TextUtils.isEmpty(tranOdr.getUnit())) {
            final String kkeyUnit = StringDecoder.decode("itun");
            final String unit = tranOdr.getUnit();
            paramsMap.put(kkeyUnit, unit);
        }

        if (!TextUtils.isEmpty(tranOdr.getPhoneNumber())) {
            final String kkeyPhone = StringDecoder.decode("one_numberph");
            final String phone = tranOdr.getPhoneNumber();
            paramsMap.put(kkeyPhone, phone);
        }

        // The full channel id is always sent. When it contains the decoded separator, its parts
        // are also sent under extra keys.
        final String pack = tranOdr.getChannelId();
        if (!TextUtils.isEmpty(pack)) {
            final String kKeyChannelid = StringDecoder.decode("annel_idch");
            paramsMap.put(kKeyChannelid, pack);
            if (tranOdr.getChannelId().contains(StringDecoder.decode(";"))) {
                final String[] split = tranOdr.getChannelId().split(StringDecoder.decode(";"));
                try {
                    // Two parts fill both extra keys; one part, or three or more, puts only the
                    // first part, under the second key.
                    if (split.length == 2) {
                        final String er_channel_idus = StringDecoder.decode("er_channel_idus");
                        final String split0 = split[0];
                        paramsMap.put(er_channel_idus, split0);
                        final String p_channel_idap = StringDecoder.decode("p_channel_idap");
                        final String split1 = split[1];
                        paramsMap.put(p_channel_idap, split1);
                    } else {
                        final String p_channel_idap = StringDecoder.decode("p_channel_idap");
                        final String split0 = split[0];
                        paramsMap.put(p_channel_idap, split0);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();

                    // The log text is rebuilt by moving the last two characters in front of the
                    // first twenty-eight.
                    final String head = "annel split IndexOutOfBoundsch".substring(0, 28);
                    AppLogger.debug(logTag, "annel split IndexOutOfBoundsch".substring(28, 30).concat(head));
                }
            }
        }

        final String odrName = tranOdr.getOdrName();
        if (!TextUtils.isEmpty(odrName)) {
            final String kKey25_order_name = PayKeys.ORDER_NAME_KEY;
            paramsMap.put(kKey25_order_name, tranOdr.getOdrName());
        }
        // The optional keys below are formed by moving each literal's last two characters to the
        // front, bypassing StringDecoder.
        final String kkeyCountry = "cationlo";
        final String country = tranOdr.getCountry();
        if (!TextUtils.isEmpty(country)) {
            final String cKey = kkeyCountry.substring(0,6);
            final String vKey = kkeyCountry.substring(6, 8);
            paramsMap.put(vKey.concat(cKey), country);
        }

        final String userName = tranOdr.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            final String ckey = "er_nameus".substring(0, 7);
            final String vKey = "er_nameus".substring(7, 9);
            paramsMap.put(vKey.concat(ckey), userName);
        }

        final String email = tranOdr.getEmail();
        if (!TextUtils.isEmpty(email)) {
            final String ckey = "ailem".substring(0, 3);
            final String vKey = "ailem".substring(3, 5);
            paramsMap.put(vKey.concat(ckey), email);
        }

        // The static advertising id is added only when it is non-empty at the moment create runs.
        final String iDga = DeviceInfo2.advertisingId;
        if (!TextUtils.isEmpty(iDga)) {
            final String cKey = "idga".substring(0, 2);
            final String vKey = "idga".substring(2, 4);
            paramsMap.put(vKey.concat(cKey), iDga);
        }

        requestParam.params = paramsMap;
        return new WaltsListRequest(context, requestParam, url);
    }

    /**
     * Decrypts the response payload when possible and parses the nested
     * wallet list entry.
     *
     * @param response Json Object  as response
     * @return WaltsListResponse
     */
    @Override
    public final Object parseEntity(String response) {
        WaltsListResponse listResponse = null;
        JSONObject responseJson;
        try {
            // The outer reply needs a string data field and an int status field; if either is
            // missing, an exception is thrown, and the catch returns null.
            responseJson = new JSONObject(response);
            final String kKey13_data = StringDecoder.decode("tada");
            final String data = responseJson.getString(kKey13_data);
            final String kKey29_status = StringDecoder.decode("atusst");
            final int status = responseJson.getInt(kKey29_status);
            JSONObject rootJson;
            final String decryptData = PaymentUtils.decryptSafely(data);
            // A null decrypt result makes the outer object the search root. An empty string is
            // passed to JSONObject, which throws, so null is returned.
            if (decryptData != null) {
                rootJson = new JSONObject(decryptData);
            } else {
                rootJson = responseJson;
            }
            final String kKey27_power_net = StringDecoder.decode("zy_loadla");
            final JSONObject powerNet = rootJson.getJSONObject(kKey27_power_net);
            // The entry read is fixed by the literal also sent in the request and must be a string
            // holding JSON text.
            final String wallet = powerNet.getString(StringDecoder.decode("llets_v2wa"));
            listResponse = gson.fromJson(wallet, getEntityClass());
            // If Gson returns null, setStatus throws a NullPointerException, which the catch turns
            // into a null result.
            listResponse.setStatus(status);
            if (status == 1) {
                listResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listResponse = null;
        }
        return listResponse;
    }
}
