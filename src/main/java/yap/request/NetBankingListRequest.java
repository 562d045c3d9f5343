/*
 * Builds a net-banking list request from a TranOdr and parses the reply. create puts the token id
 * under a fixed key and copies order fields into a sorted map. The constructor stores that same
 * token id as responseKey. parseEntity later uses responseKey to pick an entry inside a nested
 * object of the reply, decrypted first when possible. The token passed to create therefore decides
 * both what is asked for and which entry is read back.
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
import com.renvero.yapsdk.yap.network.response.NBListResponse;

import java.util.TreeMap;

import org.json.JSONObject;

public final class NetBankingListRequest extends ApiRequest {
    public static final AppLogger.LogTag logTag;
    /**
     * Set once per instance from the tokenId given to create. It must name a string field of the
     * nested reply object, or parsing yields null.
     */
    public final String responseKey;

    static {
        // Because % binds tighter than -, split is 13 - 2 = 11, so the tag is the last two
        // characters of the literal followed by the first eleven.
        final int split = 13 - 2 % 13;
        final String head = "ListRequestNB".substring(0, split);
        logTag = new AppLogger.LogTag("ListRequestNB".substring(split, 13).concat(head));
    }

    public NetBankingListRequest(final Context context, final RequestParams requestParam, final String responseKey) {
        // The base always gets the inherited keyToken as its third argument; the third constructor
        // parameter is kept as responseKey instead of being passed up.
        super(context, requestParam, keyToken);
        this.responseKey = responseKey;
    }

    public static NetBankingListRequest create(final Context context,
                                               final TranOdr tranOdr,
                                               final String tokenId, final boolean isHTTPS, final ResultCallback<NBListResponse> callback) {
        final RequestParams requestParam = new RequestParams();

        final String url = keyToken;
        // Encoding is keyToken in both branches; isHTTPS only picks keyPlatform or keyModel as the
        // mime type.
        if (isHTTPS) {
            requestParam.mimeType = keyPlatform;
            requestParam.encoding = url;
        } else {
            requestParam.mimeType = keyModel;
            requestParam.encoding = url;
        }

        requestParam.endpoint = tranOdr.getUid();
        requestParam.callback = callback;

        final String kKey24_upgradetoken = StringDecoder.decode("oupgr");

        final TreeMap<String, Object> paramsMap = new TreeMap<String, Object>();
        paramsMap.put(kKey24_upgradetoken, tokenId);

        // These required fields are put without null fallbacks, so a null getter result goes into
        // the map as null.
        paramsMap.put(PayKeys.ORDER_ID_KEY, tranOdr.getmOdrId());
        final String kKey2_UID_Hashid = StringDecoder.decode("dui");
        final String value6 = tranOdr.getUid();
        paramsMap.put(kKey2_UID_Hashid, value6);

        final String KKey3_AmountHash = StringDecoder.decode("y_amountpa");
        // getTranAmt returns a String, so String.valueOf turns a null amount into the text "null"
        // rather than a null value.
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
                    // Exactly two parts fill both extra keys. Any other count puts only the first
                    // part, under the second key.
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

                    // The message is rebuilt by moving the last two characters of the literal in
                    // front of the first twenty-eight.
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
        // Each of these keys is assembled in place by moving the last two characters of its
        // literal to the front, instead of going through StringDecoder.
        final String kkeyCountry = "cationlo";
        final String country = tranOdr.getCountry();
        if (!TextUtils.isEmpty(country)) {
            final String cKey = "cationlo".substring(0,6);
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

        // The static advertising id is sent only when it has been set before create runs.
        final String iDga = DeviceInfo2.advertisingId;
        if (!TextUtils.isEmpty(iDga)) {
            final String cKey = "idga".substring(0, 2);
            final String vKey = "idga".substring(2, 4);
            paramsMap.put(vKey.concat(cKey), iDga);
        }
        requestParam.params = paramsMap;
        // The token id becomes responseKey here, pairing this request with the entry its parser
        // reads.
        return new NetBankingListRequest(context, requestParam, tokenId);
    }

    /**
     * Decrypts the response payload when possible and parses the nested
     * entry stored under the response key.
     *
     * @param response Json Object  as response
     * @return NBListResponse
     */
    @Override
    public final Object parseEntity(String response) {
        NBListResponse listResponse = null;
        JSONObject responseJson;
        try {
            // The outer reply must be JSON with a string data field and an int status field; if
            // either is missing, an exception is thrown and null is returned.
            responseJson = new JSONObject(response);
            final String kKey13_data = StringDecoder.decode("tada");
            final String data = responseJson.getString(kKey13_data);
            final String kKey29_status = StringDecoder.decode("atusst");
            final int status = responseJson.getInt(kKey29_status);
            JSONObject rootJson;
            final String decryptData = PaymentUtils.decryptSafely(data);
            // If decryptSafely returns null, the nested object is looked up in the outer reply
            // itself. An empty non-null result is passed to JSONObject, which throws, so null is
            // returned.
            if (decryptData != null) {
                rootJson = new JSONObject(decryptData);
            } else {
                rootJson = responseJson;
            }
            final String kKey27_power_net = StringDecoder.decode("zy_loadla");
            final JSONObject powerNet = rootJson.getJSONObject(kKey27_power_net);
            // The entry named by responseKey must be a string holding JSON text, which Gson maps
            // to the entity class.
            final String wallet = powerNet.getString(responseKey);
            listResponse = gson.fromJson(wallet, getEntityClass());
            // The outer status is copied onto the result. If Gson returned null, setStatus throws
            // a NullPointerException, which is caught below, so null is returned.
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
